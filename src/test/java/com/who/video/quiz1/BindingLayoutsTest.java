package com.who.video.quiz1;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.ixnovik.privacy.databinding.PrivacyFragmentSettingsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The layouts against the binding classes that read them. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {
    /**
     * Binding packages of the app and its libraries; a package not on the classpath adds no names.
     */
    private static final String[] PACKAGES = {"cn.ixravan.mad.bdnews.databinding",
            "com.ixnovik.privacy.databinding", "com.solroto.adsdk.databinding",
            "com.solroto.base.databinding", "com.solroto.widget.databinding",
            "com.spring.video.quiz.databinding"};

    /**
     * An AppCompat theme, so layouts that read theme attributes can inflate.
     */
    private final Context context = new ContextThemeWrapper(
            RuntimeEnvironment.getApplication(), R.style.Theme_AppCompat_Light_NoActionBar);

    /** Every binding class that compiles inflates its layout through its own inflate(). */
    @Test
    public void everyCompiledBindingInflatesItsLayout() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(context);
        List<String> names = bindingClassNames();
        for (String name : names) {
            Method inflate = Class.forName(name).getMethod("inflate", LayoutInflater.class,
                    ViewGroup.class, boolean.class);
            FrameLayout parent = new FrameLayout(context);
            // attachToParent true, so the root must end up inside parent, as the next line checks.
            ViewBinding binding = (ViewBinding) inflate.invoke(null, inflater, parent, true);
            assertSame(name, parent, binding.getRoot().getParent());
        }
        // The floor keeps the test from passing when the scan finds few or no bindings and the
        // loop checks nothing.
        assertTrue("bindings found: " + names.size(), names.size() >= 50);
    }

    /** The settings rows get their titles and switch state from the SettingItem attrs, read by index. */
    @Test
    public void settingItemsReadTheirAttributes() {
        PrivacyFragmentSettingsBinding binding =
                PrivacyFragmentSettingsBinding.inflate(LayoutInflater.from(context), null, false);
        assertEquals("用户协议", binding.itemService.getTitle().toString());
        assertEquals("当前版本", binding.itemVersion.getTitle().toString());
        assertTrue(!binding.itemPrivacy.getShowSwitch() && !binding.itemPrivacy.getIconVisible());
    }

    private static List<String> bindingClassNames() throws Exception {
        List<String> names = new ArrayList<>();
        for (String pkg : PACKAGES) {
            URL url = BindingLayoutsTest.class.getClassLoader().getResource(pkg.replace('.', '/'));
            // A missing package gives an empty list instead of a failure.
            String[] files = url == null ? new String[0] : new File(url.toURI()).list();
            for (String file : files) {
                // "$" skips nested classes; only top-level bindings have the static inflate.
                if (file.endsWith("Binding.class") && !file.contains("$")) {
                    names.add(pkg + "." + file.substring(0, file.length() - ".class".length()));
                }
            }
        }
        // Sorted so failures come in the same order on every run.
        Collections.sort(names);
        return names;
    }
}
