package cards

/**
 * The news feed's name for an article row: id, title, image url, date and whether it uses the big
 * layout.
 */
typealias ArticleCardItem = articles.ArticleListItem
