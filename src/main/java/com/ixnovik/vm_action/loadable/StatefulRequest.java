package com.ixnovik.vm_action.loadable;

public interface StatefulRequest extends LoadRequest {
    boolean showDataLoading();

    boolean showRefreshLoading();

    /**
     * Static access to the shared default requests.
     */
    Companion Companion = StatefulRequest.Companion.INSTANCE;


    final class Companion {

        public static final Companion INSTANCE = new Companion();

        /**
         * Returns a shared instance, the same object on every call.
         */
        public final StatefulRequest refreshLoadingRequest() {
            return DefaultStatefulRequest.showRefreshLoading;
        }

        public final StatefulRequest dataLoadingRequest() {
            return DefaultStatefulRequest.showDataLoading;
        }
    }
}
