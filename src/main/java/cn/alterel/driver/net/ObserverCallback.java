package cn.alterel.driver.net;

/**
 * Result callbacks that LoadingObserver routes its onNext and onError events into.
 */
public interface ObserverCallback<T> {
    /**
     * 错误回调
     *
     * @param showToast 是否显示网络错误
     * @param error     错误对象
     */
    void onFail(boolean showToast, Object error);

    /**
     * 成功的回调
     *
     * @param t 结果对象
     */
    void onSuccess(T t);
}
