/*
 * A plain value holder for a news entry (id, title, optional date, image string). It is not a
 * ListItem. Equality and hash cover all four fields.
 */
package dashboard

class DashboardNewsItem(
    val id: Long,
    val title: String,
    val date: String?,
    val image: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DashboardNewsItem) return false

        if (id != other.id) return false
        if (title != other.title) return false
        // Two null dates compare equal, so otherwise identical undated entries are equal.
        if (date != other.date) return false
        if (image != other.image) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + title.hashCode()
        // A null date adds 0, which keeps the hash consistent with the null-equals-null rule
        // above.
        result = 31 * result + (date?.hashCode() ?: 0)
        result = 31 * result + image.hashCode()
        return result
    }

    override fun toString(): String {
        return "DashboardNewsAdapterView(id=$id, " +
                "title=$title, " +
                "date=$date, " +
                "image=$image)"
    }

}
