package app.adapter;

import androidx.annotation.NonNull;

import com.ixnovik.adapter.AppAdapter;

import kotlin.jvm.functions.Function1;

public interface AdapterHost {

    final class DefaultImpls {


        /**
         * Builds an adapter for the owner and lets the caller configure it before it is returned.
         */
        public static AppAdapter appAdapter(AdapterHost owner, @NonNull Function1<? super AppAdapter, kotlin.Unit> function1){
            AppAdapter adapter = new AppAdapter(owner);
            // Runs the configuration block on the new adapter before handing it out.
            function1.invoke(adapter);
            return adapter;
        }
    }
}
