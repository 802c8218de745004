/*
 * Callback through which a view reports a click on the item at a given position.
 */
package com.garrovik.home

 interface ItemListener {

    fun onItemClick(pos: Int);

 }
