package base;

import androidx.lifecycle.MutableLiveData;

/**
 * Live data holder for one-off events.
 */
public class EventLiveData<T> extends MutableLiveData<T> {
}
