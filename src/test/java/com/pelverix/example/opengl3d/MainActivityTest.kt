/*
 * Launches MainActivity under Robolectric and checks the text shown in each row, then checks that
 * the adapter rebinds a reused row view to another position.
 */
package com.pelverix.example.opengl3d

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /**
     * Fails if the id is missing or names a view that is not a TextView.
     */
    private fun View.text(id: Int) = (findViewById<View>(id) as TextView).text.toString()

    @Test
    fun listsItemsAndRebindsRecycledRow() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Runs queued main-looper work so the list has laid out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle()
        val list = (activity.findViewById<View>(android.R.id.content) as ViewGroup).getChildAt(0) as ListView
        assertEquals(3, list.childCount)
        val rows = (0 until 3).map { list.getChildAt(it) }
        assertEquals(listOf("Cube", "Sphere", "Torus"), rows.map { it.text(R.id.nameAppItem) })
        assertEquals(listOf("Pelverix", "Pelverix", "Pelverix"), rows.map { it.text(R.id.authorAppItem) })
        assertEquals(listOf("4.5", "3.8", "4.1"), rows.map { it.text(R.id.ratingAppItem) })
        // Hands the Cube row back as the recycled view for position 2, expecting the same object
        // rebound to Torus.
        val recycled = list.adapter.getView(2, rows[0], list)
        assertSame(rows[0], recycled)
        assertEquals("Torus", recycled.text(R.id.nameAppItem))
        assertEquals("4.1", recycled.text(R.id.ratingAppItem))
    }
}
