/*
 * Form screen that builds a contact text block from four fields and opens GereratorQRActivity with
 * it under the extra CODE_TO_QR. One buffer holding the start prefix is reused across taps. Each
 * generate call cuts it back to that prefix, then appends the version, name, phone, email and
 * address lines, each followed by the new-line constant, and then the end prefix. An empty field
 * still gets its tag line, just with no value.
 */
package com.renvavel.barcode.scanner.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.renvavel.barcode.scanner.R;
import com.renvavel.barcode.scanner.helper.Constants;

public class ContactsActivity extends BannerActivity {

    @BindView(R.id.etFullName)
    protected EditText etFullName;
    @BindView(R.id.etPhone)
    protected EditText etPhone;
    @BindView(R.id.etEmail)
    protected EditText etEmail;
    @BindView(R.id.etAdress)
    protected EditText etAdress;
    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;
    @BindView(R.id.llBack)
    protected LinearLayout llBack;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;
    /**
     * generate keeps the first 11 characters of this buffer, so the start prefix must be exactly
     * those 11 characters for each rebuild to start clean.
     */
    private StringBuffer myResult = new StringBuffer(Constants.Contacts.CONTACT_START_PREFIX);

    @Override
    protected void onResume() {
        super.onResume();
        // onResume runs on every return to the foreground, so a theme chosen on another screen
        // shows without recreating this one.
        updateTheme(llBack);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.toBack)
    public void onFinishClicked() {
        finish();
    }

    @OnClick(R.id.generate)
    public void onGenerateClicked() {
        generate();
    }

    private void generate() {
        // Text is read as typed, with no trimming, so a field holding only spaces counts as
        // non-empty and its spaces go into the output.
        String phone = etPhone.getText().toString();
        String email = etEmail.getText().toString();
        String address = etAdress.getText().toString();
        String fullName = etFullName.getText().toString();
        // Keep only the start prefix from the previous build
        myResult.delete(11, myResult.length());
        myResult.append(Constants.NEW_LINE+
                Constants.Contacts.CONTACT_VERSION+Constants.NEW_LINE);

        // Example: name "Ann" with an empty phone gives CONTACT_NAME followed by Ann, then
        // CONTACT_TEL followed directly by the new-line constant.
        if (!fullName.isEmpty()) {
            myResult.append(Constants.Contacts.CONTACT_NAME+fullName + Constants.NEW_LINE);
        } else {
            myResult.append(Constants.Contacts.CONTACT_NAME+ Constants.NEW_LINE);
        }
        if (!phone.isEmpty()) {
            myResult.append(Constants.Contacts.CONTACT_TEL+phone + Constants.NEW_LINE);
        } else {
            myResult.append(Constants.Contacts.CONTACT_TEL+ Constants.NEW_LINE);
        }
        if (!email.isEmpty()) {
            myResult.append(Constants.Contacts.CONTACT_EMAIL+email + Constants.NEW_LINE);
        } else {
            myResult.append(Constants.Contacts.CONTACT_EMAIL+ Constants.NEW_LINE);
        }
        if (!address.isEmpty()) {
            myResult.append(Constants.Contacts.CONTACT_ADR+address + Constants.NEW_LINE);
        } else {
            myResult.append(Constants.Contacts.CONTACT_ADR+ Constants.NEW_LINE);
        }
        myResult.append(Constants.Contacts.CONTACT_END_PREFIX);

        // The whole text goes as one string extra; the buffer keeps it until the next tap rebuilds
        // it.
        Intent intent = new Intent(this, GereratorQRActivity.class);
        intent.putExtra("CODE_TO_QR", myResult.toString());
        startActivity(intent);
    }
}
