/*
 * Lets the user tap a point on a Google map or type coordinates and a place name, then builds a
 * location string and sends it to the QR generator screen. The MapView gets the activity's create,
 * resume, pause, low-memory and destroy calls forwarded by hand. The map is set up only once
 * location permission is held, either straight away in onCreate or after the user grants it. Map
 * taps fill the latitude and longitude fields that generate later reads, and myResult is reused
 * across generate calls.
 */
package com.qr.code.reader.barcode.ui;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.qr.code.reader.barcode.R;
import com.qr.code.reader.barcode.helper.Constants;
import com.qr.code.reader.barcode.helper.Utility;

public class LocationActivity extends BaseThemeActivity {

    @BindView(R.id.etLatitude)
    protected EditText etLatitude;
    @BindView(R.id.etLongitude)
    protected EditText etLongitude;
    @BindView(R.id.etLocation)
    protected EditText etLocation;
    @BindView(R.id.fullBack)
    protected LinearLayout fullBack;
    @BindView(R.id.llBack)
    protected LinearLayout llBack;
    @BindView(R.id.ivBack)
    protected ImageView ivBack;

    private GoogleMap map;
    private Marker marker;
    /**
     * Starts as Constants.Location.LOCATION_PREFIX. generate cuts it back to its first four
     * characters before appending, so text from earlier calls does not pile up.
     */
    private StringBuffer myResult = new StringBuffer(Constants.Location.LOCATION_PREFIX);
    private MapView mapView;
    private boolean mapReady;
    /**
     * Request code matched in onRequestPermissionsResult to recognise this activity's permission
     * prompt.
     */
    private static final int MY_PERMISSIONS_REQUEST = 1231;

    @Override
    protected void onResume() {
        super.onResume();
        updateTheme(llBack);
        mapView.onResume();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        mapView = findViewById(R.id.mapView);
        // The MapView must receive onCreate with the saved state before its other lifecycle calls
        // and before getMapAsync.
        mapView.onCreate(savedInstanceState);
        Utility.updateWithEdgeToEdge(fullBack);

        mapView.onResume();

        // Asks for both fine and coarse location if either is missing; otherwise the map is set up
        // at once.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION}, MY_PERMISSIONS_REQUEST);
        } else {
            initMap();
        }

    }

    /**
     * Initialises the Maps SDK, repositions the my-location button, then obtains the GoogleMap
     * asynchronously and attaches the tap and load listeners. setMyLocationEnabled needs a
     * location permission, which is why this method is reached only once one is held.
     */
    private void initMap() {
        try {
            MapsInitializer.initialize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Move the map's my-location button to the bottom of the map
        View mapChild = mapView.findViewById(1);
        // Goes from the view with id 1 to its parent and looks for the child with id 2 there; if
        // either lookup fails, the button is left where it is.
        View locationButton = mapChild == null || mapChild.getParent() == null ? null
                : ((View) mapChild.getParent()).findViewById(2);
        if (locationButton != null) {
            RelativeLayout.LayoutParams rl = (RelativeLayout.LayoutParams) locationButton.getLayoutParams();
            rl.addRule(RelativeLayout.ALIGN_PARENT_TOP, 0);
            rl.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            // Margins are in pixels: 180 at the top and right, none at the left or bottom.
            rl.setMargins(0, 180, 180, 0);
        }

        if (mapView != null) {
            mapView.getMapAsync(new OnMapReadyCallback() {

                @Override
                public void onMapReady(GoogleMap googleMap) {
                    map = googleMap;
                    map.setMyLocationEnabled(true);
                    map.setOnMapClickListener(new GoogleMap.OnMapClickListener() {

                        @Override
                        public void onMapClick(LatLng latLng) {
                            MarkerOptions options = new MarkerOptions();
                            options.position(latLng);
                            // Clearing first means at most one marker is shown, and it is always
                            // at the latest tap.
                            map.clear();
                            map.addMarker(options);
                            // Coordinates are written as Java double text, such as 51.5 and -0.12,
                            // and the user can still edit them before generating.
                            etLatitude.setText(String.valueOf(latLng.latitude));
                            etLongitude.setText(String.valueOf(latLng.longitude));

                        }
                    });
                    map.getUiSettings().setIndoorLevelPickerEnabled(true);

                    map.setOnMapLoadedCallback(new GoogleMap.OnMapLoadedCallback() {

                        @Override
                        public void onMapLoaded() {
                            mapReady = true;

                        }
                    });

                }
            });
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {

        if (requestCode == MY_PERMISSIONS_REQUEST) {
            // Only the first result, for fine location, is checked. If it is denied, initMap is
            // not called here, so no map listeners are attached.
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                try {
                    initMap();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }


    @OnClick(R.id.ivBack)
    public void onFinishClicked() {
        finish();
    }

    @OnClick(R.id.buttonGenerate)
    public void onGenerateClicked() {
        generate();
    }


    /**
     * Builds the payload from the three fields. For example, latitude 12.5, longitude 3.25 and
     * place "Park" give the first four prefix characters plus 12.5,3.25?q=Park; with all fields
     * empty the result is those four characters plus 0,0?q=Location.
     */
    private void generate() {
        String latitude = etLatitude.getText().toString();
        // An empty coordinate is replaced by "0".
        if (latitude.isEmpty()) {
            latitude = "0";
        }
        String longitude = etLongitude.getText().toString();
        if (longitude.isEmpty()) {
            longitude = "0";
        }
        String location = etLocation.getText().toString();
        myResult.delete(4, myResult.length());
        if (!latitude.isEmpty()) {
            myResult.append(latitude + ",");
        } else {
            myResult.append(",");
        }

        if (!longitude.isEmpty()) {
            myResult.append(longitude + "?q=");
        } else {
            myResult.append("?q=");
        }

        if (!location.isEmpty()) {
            myResult.append(location);
        } else {
            // A blank place name falls back to the literal text "Location".
            myResult.append("Location");
        }

        startActivity(new Intent(this,
                GereratorQRActivity.class)
                .putExtra("CODE_TO_QR", myResult.toString()));
    }

    @Override
    public void onDestroy() {
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

}
