/*
 * Inflates a layout with three text views and, each time update() is called, fills them with the
 * current clock time, the month and day, and the weekday name. The time uses the 12-hour pattern
 * only when the system TIME_12_24 setting reads "12". Otherwise, or if that pattern throws, it
 * uses DateUtils.timeFormat. Nothing refreshes on its own, so a caller must invoke update()
 * whenever the display should change.
 */
package cn.ixravan.mad.bdnews.view;

import android.content.Context;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.who.video.quiz1.R;

import java.text.SimpleDateFormat;
import java.util.GregorianCalendar;
import java.util.Locale;

import app.common.DateUtils;

public class LockTopTitleView extends ConstraintLayout {

    private TextView mTimeTv;
    private TextView mDateTv;
    private TextView mWeekTv;
    /**
     * Both formatters take the default locale once, when the view is created, so the weekday and
     * month-day text keep that locale for the life of this view.
     */
    private SimpleDateFormat weekFormat = new SimpleDateFormat("EEEE", Locale.getDefault());
    private SimpleDateFormat monthFormat = new SimpleDateFormat("MM月dd日", Locale.getDefault());

    public LockTopTitleView(Context context) {
        this(context, null);
    }

    public LockTopTitleView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LockTopTitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The three views are looked up once here, and update() skips any that came back null
        // because the layout lacked its id.
        initViews(context);
    }

    private void initViews(Context context){
        // Passing this view as root attaches the inflated children directly to this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.mad_lock_top_title_view, this);
        mTimeTv = (TextView) findViewById(R.id.midas_lock_time_tv);
        mDateTv = (TextView) findViewById(R.id.midas_lock_date_tv);
        mWeekTv = (TextView) findViewById(R.id.midas_lock_week_tv);
    }

    public void update() {
        try {
            Context context = getContext();
            if (context == null) {
                return;
            }

            if (mTimeTv != null) {
                long currentMs = System.currentTimeMillis();
                SimpleDateFormat currFormat = DateUtils.timeFormat;
                String time = null;
                // A setting that is absent or null does not equal "12", so it takes the
                // default-format path.
                String timeFormat = Settings.System.getString(context.getContentResolver(), Settings.System.TIME_12_24);
                if (("12").equals(timeFormat)) {
                    try {
                        time = DateUtils.timeFormat12.format(currentMs);
                    } catch (Exception e) {
                        // fall back to the 24-hour format below
                    }
                }
                // time is still null either when the setting is not "12" or when the 12-hour
                // format threw.
                if (time == null) {
                    time = currFormat.format(currentMs);
                }
                mTimeTv.setText(time);
            }

            if (mDateTv != null) {
                // Date and weekday each read a fresh calendar instant, separate from currentMs
                // used for the time text.
                mDateTv.setText(monthFormat.format(GregorianCalendar.getInstance().getTime()));
            }

            if (mWeekTv != null) {
                mWeekTv.setText(weekFormat.format(GregorianCalendar.getInstance().getTime()));
            }

        } catch (Exception e) {
            // the title is left unchanged if anything fails
        }


    }
}
