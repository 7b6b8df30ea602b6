// Stand-in for the kunzisoft switchdatetime library's SwitchDateTimeDialogFragment: a date-and-time dialog built from
// the platform DatePicker and TimePicker.
package com.kunzisoft.switchdatetime;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * A header row shows the chosen day (in the month-and-day format) and time; tapping either one
 * switches between the date picker and the time picker (the label of the hidden one is dimmed). Each button reports the date and time
 * chosen so far to the listener; the neutral button reaches only an OnButtonWithNeutralClickListener.
 * The settings and the listener are kept in fields, so a dialog recreated by the system opens at
 * the current time and reports to no one.
 */
public class SwitchDateTimeDialogFragment extends DialogFragment {

    private static final String ARG_TITLE = "title";
    private static final String ARG_POSITIVE = "positive";
    private static final String ARG_NEGATIVE = "negative";
    private static final String ARG_NEUTRAL = "neutral";

    private TimeZone timeZone = TimeZone.getDefault();
    private boolean is24HoursMode;
    private boolean highlightAMPMSelection;
    private SimpleDateFormat monthAndDayFormat = new SimpleDateFormat("MMMM dd", Locale.getDefault());
    private OnButtonClickListener onButtonClickListener;
    private boolean startAtCalendarView;
    private Date defaultDateTime;

    private Calendar calendar;
    private TextView dateLabel;
    private TextView timeLabel;

    public interface OnButtonClickListener {
        void onPositiveButtonClick(Date date);

        void onNegativeButtonClick(Date date);
    }

    public interface OnButtonWithNeutralClickListener extends OnButtonClickListener {
        void onNeutralButtonClick(Date date);
    }

    /** Thrown for a header format with fields other than month and day. */
    public static class SimpleDateMonthAndDayFormatException extends Exception {
        public SimpleDateMonthAndDayFormatException(String message) {
            super(message);
        }
    }

    /** A null or empty neutral text leaves the neutral button out. */
    public static SwitchDateTimeDialogFragment newInstance(String title, String positiveButton, String negativeButton,
                                                           String neutralButton) {
        SwitchDateTimeDialogFragment fragment = new SwitchDateTimeDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_TITLE, title);
        args.putString(ARG_POSITIVE, positiveButton);
        args.putString(ARG_NEGATIVE, negativeButton);
        args.putString(ARG_NEUTRAL, neutralButton);
        fragment.setArguments(args);
        return fragment;
    }

    public void setTimeZone(TimeZone timeZone) {
        this.timeZone = timeZone;
    }

    public void set24HoursMode(boolean is24HoursMode) {
        this.is24HoursMode = is24HoursMode;
    }

    /** In 12-hour mode, true sets the AM/PM part of the header time in bold. */
    public void setHighlightAMPMSelection(boolean highlightAMPMSelection) {
        this.highlightAMPMSelection = highlightAMPMSelection;
    }

    /** Only month and day fields (M, L, d) and literal text are accepted. */
    public void setSimpleDateMonthAndDayFormat(SimpleDateFormat format) throws SimpleDateMonthAndDayFormatException {
        String pattern = format.toPattern();
        boolean quoted = false;
        for (char c : pattern.toCharArray()) {
            if (c == '\'') {
                quoted = !quoted;
            } else if (!quoted && Character.isLetter(c) && c != 'M' && c != 'L' && c != 'd') {
                throw new SimpleDateMonthAndDayFormatException("Not a month and day format: " + pattern);
            }
        }
        this.monthAndDayFormat = format;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    /** The dialog opens on the date picker; otherwise on the time picker. */
    public void startAtCalendarView() {
        this.startAtCalendarView = true;
    }

    /** Null opens the dialog at the current time. */
    public void setDefaultDateTime(Date date) {
        this.defaultDateTime = date;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Context context = requireContext();
        Bundle args = getArguments() != null ? getArguments() : new Bundle();

        // Unlike the library, which has setMinimumDateTime and setMaximumDateTime, this stub sets
        // no date range on the pickers, so any date they offer can be chosen.
        calendar = Calendar.getInstance(timeZone);
        calendar.setTime(defaultDateTime != null ? defaultDateTime : new Date());
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        float dp = context.getResources().getDisplayMetrics().density;
        int pad = Math.round(12 * dp);

        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(LinearLayout.HORIZONTAL);
        dateLabel = newHeaderLabel(context, pad);
        timeLabel = newHeaderLabel(context, pad);
        header.addView(dateLabel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(timeLabel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        content.addView(header);

        final DatePicker datePicker = new DatePicker(context);
        datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH),
                new DatePicker.OnDateChangedListener() {
                    @Override
                    public void onDateChanged(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        calendar.set(year, monthOfYear, dayOfMonth);
                        updateLabels();
                    }
                });
        content.addView(datePicker);

        final TimePicker timePicker = new TimePicker(context);
        timePicker.setIs24HourView(is24HoursMode);
        timePicker.setCurrentHour(calendar.get(Calendar.HOUR_OF_DAY));
        timePicker.setCurrentMinute(calendar.get(Calendar.MINUTE));
        timePicker.setOnTimeChangedListener(new TimePicker.OnTimeChangedListener() {
            @Override
            public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
                calendar.set(Calendar.MINUTE, minute);
                updateLabels();
            }
        });
        content.addView(timePicker);

        showPicker(datePicker, timePicker, startAtCalendarView);
        dateLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(datePicker, timePicker, true);
            }
        });
        timeLabel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPicker(datePicker, timePicker, false);
            }
        });
        updateLabels();

        ScrollView scrollView = new ScrollView(context);
        scrollView.addView(content);

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle(args.getString(ARG_TITLE))
                .setView(scrollView)
                .setPositiveButton(args.getString(ARG_POSITIVE), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onPositiveButtonClick(calendar.getTime());
                        }
                    }
                })
                .setNegativeButton(args.getString(ARG_NEGATIVE), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (onButtonClickListener != null) {
                            onButtonClickListener.onNegativeButtonClick(calendar.getTime());
                        }
                    }
                });
        String neutral = args.getString(ARG_NEUTRAL);
        if (neutral != null && !neutral.isEmpty()) {
            builder.setNeutralButton(neutral, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    if (onButtonClickListener instanceof OnButtonWithNeutralClickListener) {
                        ((OnButtonWithNeutralClickListener) onButtonClickListener).onNeutralButtonClick(calendar.getTime());
                    }
                }
            });
        }
        return builder.create();
    }

    private static TextView newHeaderLabel(Context context, int pad) {
        TextView label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setPadding(pad, pad, pad, pad);
        label.setTextSize(18);
        return label;
    }

    private void showPicker(DatePicker datePicker, TimePicker timePicker, boolean date) {
        datePicker.setVisibility(date ? View.VISIBLE : View.GONE);
        timePicker.setVisibility(date ? View.GONE : View.VISIBLE);
        dateLabel.setAlpha(date ? 1f : 0.5f);
        timeLabel.setAlpha(date ? 0.5f : 1f);
    }

    private void updateLabels() {
        SimpleDateFormat dateFormat = (SimpleDateFormat) monthAndDayFormat.clone();
        dateFormat.setTimeZone(timeZone);
        dateLabel.setText(dateFormat.format(calendar.getTime()));

        SimpleDateFormat timeFormat = new SimpleDateFormat(is24HoursMode ? "HH:mm" : "hh:mm", Locale.getDefault());
        timeFormat.setTimeZone(timeZone);
        String time = timeFormat.format(calendar.getTime());
        if (is24HoursMode) {
            timeLabel.setText(time);
            return;
        }
        SimpleDateFormat amPmFormat = new SimpleDateFormat("a", Locale.getDefault());
        amPmFormat.setTimeZone(timeZone);
        SpannableString text = new SpannableString(time + " " + amPmFormat.format(calendar.getTime()));
        if (highlightAMPMSelection) {
            text.setSpan(new StyleSpan(Typeface.BOLD), time.length() + 1, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        timeLabel.setText(text);
    }
}
