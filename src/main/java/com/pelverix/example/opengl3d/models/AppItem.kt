/*
 * Holds one list entry's name, author, rating and icon location, all read-only.
 */
package com.pelverix.example.opengl3d.models

class AppItem(val appName: String, val appAuthor: String, val appRating: Float, val appIcon: String)
