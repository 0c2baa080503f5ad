package org.belvivex.concept_biotech.utils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.google.gson.JsonElement;
import com.jakewharton.retrofit2.adapter.rxjava2.Result;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import org.belvivex.concept_biotech.UI.Repository;

import retrofit2.HttpException;

/**
 * Runs a Repository call off the main thread and posts its states to responseLiveData on the main
 * thread: LOADING, then SUCCESS with the body or ERROR with the throwable.
 */
public abstract class ApiViewModel extends ViewModel {

    protected final Repository repository;
    protected final MutableLiveData<ApiResponse> responseLiveData = new MutableLiveData<>();
    private final CompositeDisposable disposables = new CompositeDisposable();

    protected ApiViewModel(Repository repository) {
        this.repository = repository;
    }

    protected void call(Observable<JsonElement> request) {
        disposables.add(request
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(d -> responseLiveData.setValue(ApiResponse.loading()))
                .subscribe(
                        result -> responseLiveData.setValue(ApiResponse.success(result)),
                        throwable -> responseLiveData.setValue(ApiResponse.error(throwable))));
    }

    /**
     * A Result carries a network failure or a reply that is not 2xx as a value: both become ERROR.
     */
    protected void callResult(Observable<Result<JsonElement>> request) {
        call(request.flatMap(result -> result.isError() ? Observable.error(result.error())
                : result.response().isSuccessful() ? Observable.just(result.response().body())
                : Observable.error(new HttpException(result.response()))));
    }

    @Override
    protected void onCleared() {
        disposables.clear();
    }
}
