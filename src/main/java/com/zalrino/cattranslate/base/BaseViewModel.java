/*
 * Base AndroidViewModel that hands the Application to its superclass and builds several event and
 * Boolean live data holders during construction.
 */
package com.zalrino.cattranslate.base;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import base.EventLiveData;

public class BaseViewModel extends AndroidViewModel {

    public BaseViewModel(Application application) {
        super(application);
        // The live data holders are created but none of them is kept.
        new EventLiveData<>();
        new EventLiveData<>();
        new EventLiveData<>();
        new EventLiveData<>();
        // The Boolean holders start at FALSE rather than empty, so a read before any post would
        // see false.
        new MutableLiveData<>(Boolean.FALSE);
        new EventLiveData<>();
        new MutableLiveData<>(Boolean.FALSE);
        new MutableLiveData<>(Boolean.FALSE);
        new MutableLiveData<>(Boolean.FALSE);
    }

}
