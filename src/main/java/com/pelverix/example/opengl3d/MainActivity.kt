/*
 * Shows three fixed AppItem entries in a ListView created in code, with AppItemAdapter building
 * the rows, and sets that list as the whole screen.
 */
package com.pelverix.example.opengl3d

import android.app.Activity
import android.os.Bundle
import android.widget.ListView

import com.pelverix.example.opengl3d.adapters.AppItemAdapter
import com.pelverix.example.opengl3d.models.AppItem

class MainActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val listView = ListView(this)
        listView.adapter = AppItemAdapter(arrayListOf(
                AppItem("Cube", "Pelverix", 4.5f, "file:///android_asset/cube.png"),
                AppItem("Sphere", "Pelverix", 3.8f, "file:///android_asset/sphere.png"),
                AppItem("Torus", "Pelverix", 4.1f, "file:///android_asset/torus.png")))
        setContentView(listView)
    }
}
