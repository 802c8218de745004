/*
 * Links the series screen to SeriesRepository: on creation it takes the repository's LiveData of
 * series entries, seeds the bindable request model with an empty SeriesRequest and hides the
 * keyboard.
 */
package com.garrovik.series

import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController

import com.garrovik.series.models.SeriesRequest
import com.garrovik.series.models.SeriesResponse

class SeriesViewModel(
        val repository: SeriesRepository,
        val navController: NavController
) : ViewModel() {

    val requestModel = ObservableField<SeriesRequest>()
    var seriesResponse: LiveData<List<SeriesResponse.ResponseData>>

    init {
        seriesResponse = repository.mSeriesResponse
        requestModel.set(SeriesRequest())
        repository.hideKeyboard()
    }

    /**
     * Hides the keyboard again before each request; results come back through seriesResponse, not
     * a return value.
     */
    fun onSeriesApiCall(request: SeriesRequest) {
        repository.hideKeyboard()
        repository.onGetSeries(request)
    }
}
