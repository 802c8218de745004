package com.garrovik.moreSeries

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import com.garrovik.moreSeries.model.MoreSeriesRequest
import com.garrovik.moreSeries.model.MoreSeriesResponsePacket

/**
 * Both fetch paths send the caller's packet; requestModel is only reset to an empty request, never
 * sent.
 */
class MoreSeriesViewModel(val repository: MoreSeriesRepository,val navController: NavController) :
    ViewModel(){

    var videoResponse : LiveData<MoreSeriesResponsePacket> = repository.mMoreSeriesResponse

    val requestModel = ObservableField<MoreSeriesRequest>()

    fun onGetMoreSeries(requestPacket: MoreSeriesRequest) {
        // Clears the bound request before the keyboard is hidden and the call is made.
        requestModel.set(MoreSeriesRequest())
        repository.hideKeyboard()
        repository.onGetMoreSeries(requestPacket)
    }

    fun onGetSearchSeries(requestPacket: MoreSeriesRequest){
        requestModel.set(MoreSeriesRequest())
        repository.hideKeyboard()
        repository.onGetMoreSeries(requestPacket)
    }
}
