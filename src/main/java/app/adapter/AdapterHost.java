package app.adapter;

import androidx.annotation.NonNull;

import com.ixnovik.adapter.AppAdapter;

import kotlin.jvm.functions.Function1;

public interface AdapterHost {

    final class DefaultImpls {


        /**
         * Builds an adapter for the owner and lets the caller init it before it is returned.
         */
        public static AppAdapter appAdapter(AdapterHost owner, @NonNull Function1<? super AppAdapter, kotlin.Unit> init){
            AppAdapter adapter = new AppAdapter(owner);
            // Runs the configuration block on the new adapter before handing it out.
            init.invoke(adapter);
            return adapter;
        }
    }
}
