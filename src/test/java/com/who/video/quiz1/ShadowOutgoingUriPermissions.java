package com.who.video.quiz1;

import android.content.ContentResolver;
import android.content.UriPermission;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContentResolver;

import java.util.Collections;
import java.util.List;

/**
 * Robolectric's ContentResolver with the one call it lacks: Baidu Mobstat's id store asks for the
 * Uri permissions the app granted, and Robolectric has no service that answers (none were granted).
 */
@Implements(ContentResolver.class)
public class ShadowOutgoingUriPermissions extends ShadowContentResolver {

    @Implementation
    protected List<UriPermission> getOutgoingPersistedUriPermissions() {
        // Always empty: the app has granted no persisted Uri permissions, and the caller gets an
        // answer instead of failing for lack of a service.
        return Collections.emptyList();
    }
}
