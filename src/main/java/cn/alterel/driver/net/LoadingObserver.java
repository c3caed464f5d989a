/*
 * Adapts an RxJava Observer to the ObserverCallback pair, so subclasses only implement onSuccess
 * and onFail. When progress is enabled, showProgress(true) runs at subscription.
 * showProgress(false) runs on each item, on error and on completion, before the callback.
 * showProgress forwards to the activity's showLoading when an activity was given. Progress is on
 * unless the two-argument constructor turns it off.
 */
package cn.alterel.driver.net;

import cn.alterel.driver.LineBaseActivity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class LoadingObserver<T> implements Observer<T>, ObserverCallback<T> {

    private boolean mIsShowProgress = true;
    protected LineBaseActivity mContext;

    public LoadingObserver(LineBaseActivity context) {
        this.mContext = context;
    }

    /**
     * isShowProgress is unboxed, so passing null throws NullPointerException.
     */
    public LoadingObserver(LineBaseActivity context, Boolean isShowProgress) {
        mIsShowProgress = isShowProgress;
        this.mContext = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
        if (isShowProgress())
            showProgress(true);
    }

    @Override
    public void onNext(T value) {
        if (mIsShowProgress)
            showProgress(false);
        onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        // onFail is reached for every observer, also one built with isShowProgress false.
        if (mIsShowProgress)
            showProgress(false);
        onFail(true, e);
    }

    @Override
    public void onComplete() {
        if (mIsShowProgress)
            showProgress(false);

    }

    /**
     * 子类可以根据需要 重写这里
     * 不需要显示进度的请求  设置构造方法
     *
     * @param isShow 是否显示加载进度
     */
    protected void showProgress(boolean isShow) {
        // A null context makes progress display a no-op, while the callbacks still run.
        if (mContext != null)
            mContext.showLoading(isShow);
    }

    protected boolean isShowProgress() {
        return mIsShowProgress;
    }

}
