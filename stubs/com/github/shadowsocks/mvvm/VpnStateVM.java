// Stand-in for the shadowsocks core module's VpnStateVM (the module is in no registry): a
// ViewModel that holds a ShadowsocksConnection for the screen and turns its callbacks into
// LiveData.
package com.github.shadowsocks.mvvm;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.github.shadowsocks.aidl.IShadowsocksService;
import com.github.shadowsocks.aidl.ShadowsocksConnection;
import com.github.shadowsocks.aidl.TrafficStats;
import com.github.shadowsocks.bg.BaseService;

import kotlin.Pair;
import kotlin.Triple;

public class VpnStateVM extends AndroidViewModel {
    /** Interval of the traffic updates the screen gets, in ms. */
    public static final long BANDWIDTH_TIMEOUT = 1000;

    private final MutableLiveData<Boolean> binderDied = new MutableLiveData<>();
    private final MutableLiveData<IShadowsocksService> service = new MutableLiveData<>();
    private final MutableLiveData<Boolean> disconnected = new MutableLiveData<>();
    private final MutableLiveData<Pair<Long, TrafficStats>> traffic = new MutableLiveData<>();
    private final MutableLiveData<Triple<BaseService.State, String, String>> state = new MutableLiveData<>();
    private final ShadowsocksConnection connection = new ShadowsocksConnection(true);

    public VpnStateVM(Application application) {
        super(application);
        connection.b(application, new ShadowsocksConnection.a_2() {
            @Override
            public void d(com.github.shadowsocks.aidl.a_2 binder) {
                set(service, binder);
            }

            @Override
            public void f(BaseService.State newState, String profileName, String msg) {
                set(state, new Triple<>(newState, profileName, msg));
            }

            @Override
            public void e(long profileId) {
            }

            @Override
            public void c(long profileId, TrafficStats stats) {
                set(traffic, new Pair<>(profileId, stats));
            }

            @Override
            public void a() {
                set(disconnected, true);
            }

            @Override
            public void b() {
                set(binderDied, true);
            }
        });
        connection.f(BANDWIDTH_TIMEOUT);
    }

    /** True when the service's binder died. */
    public LiveData<Boolean> g() {
        return binderDied;
    }

    /** The service, once connected. */
    public LiveData<IShadowsocksService> h() {
        return service;
    }

    /** True when the service disconnected. */
    public LiveData<Boolean> i() {
        return disconnected;
    }

    /** (profile id, traffic) while connected. */
    public LiveData<Pair<Long, TrafficStats>> k() {
        return traffic;
    }

    /** (state, profile name, message) on every state change. */
    public LiveData<Triple<BaseService.State, String, String>> l() {
        return state;
    }

    @Override
    protected void onCleared() {
        connection.f(0);
        connection.c(getApplication());
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
