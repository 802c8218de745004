/*
 * Passes series requests from the screen to MoreSeriesRepository and exposes the repository's
 * response LiveData for observers.
 */
package com.garrovik.moreSeries

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import com.garrovik.moreSeries.model.MoreSeriesRequestPacket
import com.garrovik.moreSeries.model.MoreSeriesResponsePacket

class MoreSeriesViewModel(val repository: MoreSeriesRepository,val navController: NavController) :
    ViewModel(){

    /**
     * Same LiveData instance the repository holds, so observers receive whatever it posts.
     */
    var videoResponse : LiveData<MoreSeriesResponsePacket> = repository.mMoreSeriesResponse

    val requestModel = ObservableField<MoreSeriesRequestPacket>()

    fun onGetMoreSeries(requestPacket: MoreSeriesRequestPacket) {
        // Resets the bound request to a fresh empty packet before sending; the packet sent is the
        // argument, not this field.
        requestModel.set(MoreSeriesRequestPacket())
        repository.hideKeyboard()
        repository.onGetMoreSeries(requestPacket)
    }

    fun onGetSearchSeries(requestPacket: MoreSeriesRequestPacket){
        requestModel.set(MoreSeriesRequestPacket())
        repository.hideKeyboard()
        repository.onGetMoreSeries(requestPacket)
    }
}
