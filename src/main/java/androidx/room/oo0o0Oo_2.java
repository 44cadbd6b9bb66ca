/*
 * Gathers several unrelated callbacks into one class: the constructor captures a target object and
 * a kind, and each interface method casts that target to the type it needs. Only invoke() looks at
 * the kind; the other callbacks ignore it, so an instance works only through the interface whose
 * cast matches its target. The risk callback parses the reported detail and writes tags, score and
 * level into ApiManager storage.
 */
package androidx.room;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.util.Log;

import androidx.arch.core.util.Function;
import androidx.sqlite.db.SupportSQLiteDatabase;

import cn.solroto.api.ApiManager;
import cn.solroto.api.TrackHelper;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.google.android.exoplayer2.OooOo00_2;
import com.google.android.exoplayer2.o0Oo0oo_2;
import com.google.gson.Gson;
import com.qq.e.ads.dfa.GDTAppDialogClickListener;
import com.solroto.anti.internal.RiskDetail;
import com.sdk.engine.RiskCallBack;
import com.sdk.engine.RiskInfo;
import com.spring.video.quiz.ui.home.HomeFragment;
import com.spring.video.quiz.ui.mine.VideoPlayActivity;

import com.google.android.exoplayer2.util.ListenerSet;

import results.CallbackResult;

import playback.PlaybackSnapshot;

import listeners.ResultListener;

import dispatch.Receiver;

public final class oo0o0Oo_2 implements Function, ListenerSet.Event, GDTAppDialogClickListener,
        RiskCallBack, ResultListener, IPlayer.OnErrorListener {

    // Selects which callback behaviour this instance provides.
    public final int OooO0oo;

    // The captured object the selected callback acts on.
    public final Object OooO;

    public oo0o0Oo_2(Object target, int kind) {
        OooO0oo = kind;
        OooO = target;
    }

    @Override
    public void invoke(Object value) {
        // Kinds 1 and 2 pass the captured object to a player listener; every other kind, 0
        // included, treats the value as a Receiver and hands it the captured message.
        switch (OooO0oo) {
            case 1:
                int exoPlayerValue = OooOo00_2.o00O0O;
                ((o0Oo0oo_2.OooO0o_2) value).Oooo0o(((PlaybackSnapshot) OooO).parameters);
                break;
            case 2:
                ((o0Oo0oo_2.OooO0o_2) value).OooO0OO((media.MediaEvent) OooO);
                break;
            default:
                ((Receiver) value).receive((Receiver.Message) OooO);
                break;
        }
    }

    @Override
    public void onButtonClick(int i) {
        ((Activity) OooO).finish();
    }

    @Override
    public void onFinish(RiskInfo info) {
        Gson gson = (Gson) OooO;
        Intrinsics.checkNotNullParameter(gson, "$gson");
        String uuid = info.getUUID();
        // The expression gives 0 only for a non-null UUID that the kotlin.text helper returns
        // false for, so reporting and storage happen only then; a null UUID skips everything.
        if ((uuid != null && !kotlin.text.OooOo00_2.OooooOO(uuid) ? 0 : 1) == 0) {
            TrackHelper helper = TrackHelper.INSTANCE;
            String uuid1 = info.getUUID();
            Intrinsics.checkNotNullExpressionValue(uuid1, "info.uuid");
            helper.reportUuid(uuid1);
            // Parsing and storage failures are caught and logged, so the callback returns
            // normally, and keys written before the failure stay stored.
            try {
                RiskDetail detail = gson.fromJson(info.getRiskDetail(), RiskDetail.class);
                ApiManager manager = ApiManager.INSTANCE;
                String s = kotlin.collections.o0OoOo0_2.OoooOoo(detail.getTags(), "/", null, null, 0, null, null, 62);
                manager.storage().encode("risk_tags", s);
                Integer integer = detail.getScore();
                // A missing score leaves any stored risk_score as it was, whereas a missing level
                // is stored as an empty string.
                if (integer != null) {
                    manager.storage().encode("risk_score", integer.intValue());
                }
                String risk_level = detail.getRisk_level();
                String s1 = risk_level == null ? "" : risk_level;
                manager.storage().encode("risk_advice", s1);
            } catch (Throwable e) {
                Log.e("Ternby", "getRiskInfo: ", e);
            }
        }
    }

    @Override
    public void onResult(CallbackResult detail) {
        HomeFragment.handleResult((HomeFragment) OooO, detail);
    }

    @Override
    public Object apply(Object o) {
        return RoomDatabase.OooO0O0((RoomDatabase) OooO, (SupportSQLiteDatabase) o);
    }

    @Override
    public void onError(ErrorInfo info) {
        VideoPlayActivity.handlePlayerError((AliPlayer) OooO, info);
    }
}
