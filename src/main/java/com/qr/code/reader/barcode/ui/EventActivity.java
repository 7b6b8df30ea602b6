/*
 * Collects an event's title, description, location and start and end times, and turns them into a
 * multi-line event text that is handed to GereratorQRActivity under the extra "CODE_TO_QR". The
 * start and end fields are text views filled through a date-time dialog that setDateTime opens.
 * onGenerateClicked calls generate only once all five fields are non-empty. generate refills the
 * shared buffer myResult on each call and converts the shown times from DISPLAY_FORMAT into
 * EVENT_DATE_FORMAT. Views are bound by ButterKnife in onCreate, so the @BindView fields are
 * usable only after setContentView and bind have run.
 */
package com.qr.code.reader.barcode.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.kunzisoft.switchdatetime.SwitchDateTimeDialogFragment;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.helper.Utility;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import static com.qr.code.reader.barcode.helper.Constants.DISPLAY_FORMAT;
import static com.qr.code.reader.barcode.helper.Constants.NEW_LINE;
import static com.qr.code.reader.barcode.helper.Constants.Event.EVENT_DESCRIPTION;
import static com.qr.code.reader.barcode.helper.Constants.Event.EVENT_DTEND;
import static com.qr.code.reader.barcode.helper.Constants.Event.EVENT_DTSTART;
import static com.qr.code.reader.barcode.helper.Constants.Event.EVENT_END_PREFIX;
import static com.qr.code.reader.barcode.helper.Constants.Event.EVENT_LOCATION;
import static com.qr.code.reader.barcode.helper.Constants.Event.EVENT_START_PREFIX;
import static com.qr.code.reader.barcode.helper.Constants.Event.EVENT_SUMMARY;

public class EventActivity extends BannerActivity
{

    /**
     * Tag under which the dialog fragment is shown and looked up, so setDateTime can reuse an
     * instance the fragment manager already holds instead of adding a second one.
     */
    private static final String TAG_DATETIME_FRAGMENT = "TAG_DATETIME_FRAGMENT";

    @BindView(R.id.llBack)
    protected LinearLayout llBack;

    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;

    @Override
    protected void onResume()
    {
        super.onResume();
        // Reapplies the theme to the back bar every time the screen returns to the front; llBack
        // is bound in onCreate, which runs before the first onResume.
        updateTheme(llBack);
    }

    /**
     * Shared across Generate taps: it starts as EVENT_START_PREFIX, and generate trims and refills
     * it on each call instead of making a new buffer.
     */
    private StringBuffer myResult = new StringBuffer(EVENT_START_PREFIX);

    @BindView(R.id.etTitle)
    protected EditText etTitle;

    @BindView(R.id.etDescription)
    protected EditText etDescription;

    @BindView(R.id.etLocation)
    protected EditText etLocation;

    @BindView(R.id.tvBeginTime)
    protected TextView tvBeginTime;

    @BindView(R.id.tvEndTime)
    protected TextView tvEndTime;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_event);

        ButterKnife.bind(this);

        Utility.updateWithEdgeToEdge(fullBack);
    }

    @OnClick(R.id.ivBack)
    public void onFinishClicked()
    {
        finish();
    }

    @OnClick(R.id.buttonGenerate)
    public void onGenerateClicked()
    {
        // All five fields must hold text; an empty one shows a toast and nothing is generated.
        // Text is not trimmed, so a field holding only spaces passes.
        if (!etDescription.getText().toString().isEmpty() && !etLocation.getText().toString().isEmpty() && !etTitle.getText().toString().isEmpty() && !tvBeginTime.getText().toString().isEmpty() && !tvEndTime.getText().toString().isEmpty())
            generate();
        else
            Toast.makeText(this, getString(R.string.fill_all_filds), Toast.LENGTH_SHORT).show();
    }

    private void generate()
    {
        String title = etTitle.getText().toString();
        String location = etLocation.getText().toString();
        String description = etDescription.getText().toString();

        // These stay empty when a time fails to parse, and the matching DTSTART or DTEND line
        // below then goes out with no value.
        String startDate = "";
        String endDate = "";

        // Drop everything after the start prefix
        myResult.delete(12, myResult.length());

        // When a title is present, NEW_LINE comes before the summary line, which separates it from
        // the prefix kept in the buffer.
        if (!title.isEmpty())
        {
            myResult.append(NEW_LINE + EVENT_SUMMARY + title + NEW_LINE);
        } else
        {
            myResult.append(EVENT_SUMMARY + NEW_LINE);
        }

        if (!tvBeginTime.getText().toString().isEmpty())
        {
            try
            {
                // The text in tvBeginTime was written with DISPLAY_FORMAT by the dialog's positive
                // handler, so parsing it back yields the chosen Date, which EVENT_DATE_FORMAT then
                // re-renders for the event text.
                Date date = Constants.DISPLAY_FORMAT.parse(tvBeginTime.getText().toString());
                startDate = Constants.EVENT_DATE_FORMAT.format(date);
            } catch (ParseException e)
            {
                e.printStackTrace();
            }
        }

        if (!startDate.isEmpty())
        {
            myResult.append(EVENT_DTSTART + startDate + NEW_LINE);
        } else
        {
            myResult.append(EVENT_DTSTART + NEW_LINE);
        }

        if (!tvEndTime.getText().toString().isEmpty())
        {
            try
            {
                Date date = Constants.DISPLAY_FORMAT.parse(tvEndTime.getText().toString());
                endDate = Constants.EVENT_DATE_FORMAT.format(date);
            } catch (ParseException e)
            {
                e.printStackTrace();
            }
        }

        if (!endDate.isEmpty())
        {
            myResult.append(EVENT_DTEND + endDate + NEW_LINE);
        } else
        {
            myResult.append(EVENT_DTEND + NEW_LINE);
        }

        if (!location.isEmpty())
        {
            myResult.append(EVENT_LOCATION + location + NEW_LINE);
        } else
        {
            myResult.append(EVENT_LOCATION + NEW_LINE);
        }

        if (!description.isEmpty())
        {
            myResult.append(EVENT_DESCRIPTION + description + NEW_LINE);
        } else
        {
            myResult.append(EVENT_DESCRIPTION + NEW_LINE);
        }

        // The end marker closes the text; the buffer is then passed on as a String, so later edits
        // to myResult do not change the extra.
        myResult.append(EVENT_END_PREFIX);

        // The generator screen receives the text only through the "CODE_TO_QR" extra.
        Intent intent = new Intent(EventActivity.this, GereratorQRActivity.class);
        intent.putExtra("CODE_TO_QR", myResult.toString());
        startActivity(intent);
    }

    @OnClick({R.id.tvBeginTime, R.id.tvEndTime})
    protected void onTimeClicked(final TextView txtView)
    {
        // Both time views share this handler; the keyboard is hidden before the dialog opens.
        Utility.hideKeyboard(this);
        setDateTime(txtView);
    }

    private void setDateTime(final TextView txtView)
    {
        // Reuses a dialog already registered under the tag; otherwise it builds a new one with OK,
        // cancel and clean buttons.
        SwitchDateTimeDialogFragment dateTimeFragment = (SwitchDateTimeDialogFragment) getSupportFragmentManager().findFragmentByTag(TAG_DATETIME_FRAGMENT);
        if (dateTimeFragment == null)
        {
            dateTimeFragment = SwitchDateTimeDialogFragment.newInstance(getString(R.string.label_datetime_dialog), getString(android.R.string.ok), getString(android.R.string.cancel), getString(R.string.strClean));
        }

        // These settings are applied on every call, whether the instance is new or reused: device
        // time zone, 12-hour mode, AM/PM not highlighted.
        dateTimeFragment.setTimeZone(TimeZone.getDefault());
        dateTimeFragment.set24HoursMode(false);
        dateTimeFragment.setHighlightAMPMSelection(false);
        try
        {
            // If the library rejects this month-day pattern, the exception is ignored and the
            // dialog is still shown.
            dateTimeFragment.setSimpleDateMonthAndDayFormat(new SimpleDateFormat("MMMM dd", Locale.getDefault()));
        } catch (SwitchDateTimeDialogFragment.SimpleDateMonthAndDayFormatException e)
        {
        }

        // The listener writes back into the TextView that was tapped. OK stores the date in
        // DISPLAY_FORMAT, cancel leaves the text unchanged, and the neutral clean button empties
        // it, so onGenerateClicked refuses until a time is picked again.
        dateTimeFragment.setOnButtonClickListener(new SwitchDateTimeDialogFragment.OnButtonWithNeutralClickListener()
        {
            @Override
            public void onPositiveButtonClick(Date date)
            {
                txtView.setText(DISPLAY_FORMAT.format(date));
            }

            @Override
            public void onNegativeButtonClick(Date date)
            {
            }

            @Override
            public void onNeutralButtonClick(Date date)
            {
                txtView.setText("");
            }
        });

        dateTimeFragment.startAtCalendarView();
        // An empty view opens the dialog at the current moment; otherwise the dialog starts at the
        // time already shown, parsed back from DISPLAY_FORMAT.
        if (txtView.getText().toString().equalsIgnoreCase(""))
            dateTimeFragment.setDefaultDateTime(new Date());
        else
        {
            Date date = null;
            try
            {
                date = DISPLAY_FORMAT.parse(txtView.getText().toString());
            } catch (ParseException e)
            {
                e.printStackTrace();
            }
            dateTimeFragment.setDefaultDateTime(date);
        }
        // Shown under the same tag that the lookup at the top of this method uses.
        dateTimeFragment.show(getSupportFragmentManager(), TAG_DATETIME_FRAGMENT);
    }
}
