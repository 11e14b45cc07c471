package app.updates

import android.app.Application
import android.os.Bundle
import android.os.Parcel
import org.robolectric.RuntimeEnvironment
import com.lanrirel.guida.R
import com.lanrirel.guida.ui.dialogfragment.soccerplayerupdates.MelriVexUpdated
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AllUpdatesViewModelTest {

    private val updated = MelriVexUpdated(listOf(1L, 2L, 3L), linkedMapOf(4L to 12, 5L to 9), listOf(6L))

    @Test
    fun theUpdatesCrossToTheDashboardInTheExtraAndTheTitleCountsEveryChange() {
        // The splash hands the changed players over in a Bundle extra; the dialog reads it back.
        val parcel = Parcel.obtain()
        Bundle().apply { putParcelable("com.lanrirel.guida.extras.data", updated) }.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val extras = Bundle.CREATOR.createFromParcel(parcel).apply { classLoader = MelriVexUpdated::class.java.classLoader }
        parcel.recycle()
        val read = extras.getParcelable<MelriVexUpdated>("com.lanrirel.guida.extras.data")!!
        assertEquals(updated, read)

        val context = RuntimeEnvironment.getApplication()
        val model = AllUpdatesViewModelFactory(context, read).create(AllUpdatesViewModel::class.java)
        assertEquals(context.getString(R.string.all_updates_count, 6), model.title)
    }
}
