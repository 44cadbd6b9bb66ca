package com.ixnovik.vm_action.loadable

/**
 * 通用的加载结果
 * @property loadRequest 加载请求
 * @property data 加载的数据
 * @property throwable 抛出的异常
 */
data class LoadResult<M>(val loadRequest: LoadRequest? = null, val data: M? = null, val throwable: Throwable? = null) {
    companion object
    /**
     * Success depends only on throwable, so a null data with no throwable still counts as success.
     */
    fun hasThrowable() = throwable != null
    fun isSuccess() = throwable == null
}
