/*
 * Reads a name, phone, email and address from a form, builds contact-card text from the
 * Constants.Contacts field labels, and opens GereratorQRActivity with that text in the CODE_TO_QR
 * extra. onCreate binds the layout with ButterKnife, onResume re-themes the background each time,
 * and the back arrow closes the screen. The card is built in a StringBuffer field that is seeded
 * once with the start prefix and reused on every generate call.
 */
package com.qr.code.reader.barcode.ui;

import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.helper.Utility;

public class ContactsActivity extends BannerActivity {
    /**
     * Holds the card text across generate calls; only its opening prefix is kept between calls.
     */
    private StringBuffer myResult;
    public ContactsActivity(){
        myResult = new StringBuffer(Constants.Contacts.CONTACT_START_PREFIX);
    }
    @BindView(R.id.etPhone)
    protected EditText etPhone;

    @BindView(R.id.etEmail)
    protected EditText etEmail;

    @BindView(R.id.etAdress)
    protected EditText etAdress;
    @BindView(R.id.etFullName)
    protected EditText etFullName;

    @BindView(R.id.llBack)
    protected LinearLayout llBack;

    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;

    @OnClick(R.id.ivBack)
    public void onFinishClicked(){
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reads the user's back-1 theme again each time the screen comes back to the foreground,
        // so a theme changed elsewhere takes effect here.
        updateTheme(llBack);
    }

    @OnClick(R.id.buttonGenerate)
    public void onGenerateClicked() {
        generate();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contacts);
        // Binding must follow setContentView, because the annotated fields are looked up in that
        // layout; fullBack is null until then.
        ButterKnife.bind(this);
        Utility.updateWithEdgeToEdge(fullBack);
    }


    private void generate(){
        String phone = etPhone.getText().toString();
        String email = etEmail.getText().toString();
        String adress = etAdress.getText().toString();
        String fullName = etFullName.getText().toString();
        // Keep only the start prefix from the previous run
        myResult.delete(11, myResult.length());
        myResult.append(Constants.NEW_LINE + Constants.Contacts.CONTACT_VERSION + Constants.NEW_LINE);
        // An empty field still writes its label line with no value, so every card has all four
        // field lines; a card with only a phone gives an empty name label, the phone line, then
        // empty email and address labels.
        if(!fullName.isEmpty()){
            myResult.append(Constants.Contacts.CONTACT_NAME + fullName + Constants.NEW_LINE);
        } else {
            myResult.append(Constants.Contacts.CONTACT_NAME + Constants.NEW_LINE);
        }
        if(!phone.isEmpty()){
            myResult.append(Constants.Contacts.CONTACT_TEL + phone + Constants.NEW_LINE);
        } else {
            myResult.append(Constants.Contacts.CONTACT_TEL + Constants.NEW_LINE);
        }

        if(!email.isEmpty()){
            myResult.append(Constants.Contacts.CONTACT_EMAIL + email + Constants.NEW_LINE);
        } else {
            myResult.append(Constants.Contacts.CONTACT_EMAIL + Constants.NEW_LINE);
        }

        if(!adress.isEmpty()) {
            myResult.append(Constants.Contacts.CONTACT_ADR + adress + Constants.NEW_LINE);
        } else {
            myResult.append(Constants.Contacts.CONTACT_ADR + Constants.NEW_LINE);
        }

        myResult.append(Constants.Contacts.CONTACT_END_PREFIX);
        // The whole card goes to the generator screen as one string extra.
        Intent intent = new Intent(this, GereratorQRActivity.class);
        intent.putExtra("CODE_TO_QR", myResult.toString());
        startActivity(intent);
    }


}
