package com.google.android.gms.maps;

public final class R {

    public static final class attr {
        public static final int ambientEnabled = 2130968630;
        public static final int backgroundColor = 2130968654;
        public static final int cameraBearing = 2130968738;
        public static final int cameraMaxZoomPreference = 2130968739;
        public static final int cameraMinZoomPreference = 2130968740;
        public static final int cameraTargetLat = 2130968741;
        public static final int cameraTargetLng = 2130968742;
        public static final int cameraTilt = 2130968743;
        public static final int cameraZoom = 2130968744;
        public static final int latLngBoundsNorthEastLatitude = 2130969239;
        public static final int latLngBoundsNorthEastLongitude = 2130969240;
        public static final int latLngBoundsSouthWestLatitude = 2130969241;
        public static final int latLngBoundsSouthWestLongitude = 2130969242;
        public static final int liteMode = 2130969340;
        public static final int mapColorScheme = 2130969369;
        public static final int mapId = 2130969370;
        public static final int mapType = 2130969371;
        public static final int uiCompass = 2130969925;
        public static final int uiMapToolbar = 2130969926;
        public static final int uiRotateGestures = 2130969927;
        public static final int uiScrollGestures = 2130969928;
        public static final int uiScrollGesturesDuringRotateOrZoom = 2130969929;
        public static final int uiTiltGestures = 2130969930;
        public static final int uiZoomControls = 2130969931;
        public static final int uiZoomGestures = 2130969932;
        public static final int useViewLifecycle = 2130969937;
        public static final int zOrderOnTop = 2130969971;

        private attr() {
        }
    }

    public static final class id {
        public static final int dark = 2131362037;
        public static final int follow_system = 2131362154;
        public static final int hybrid = 2131362181;
        public static final int light = 2131362287;
        public static final int none = 2131362446;
        public static final int normal = 2131362447;
        public static final int satellite = 2131362519;
        public static final int terrain = 2131362609;

        private id() {
        }
    }

    public static final class styleable {
        public static final int MapAttrs_ambientEnabled = 0;
        public static final int MapAttrs_backgroundColor = 1;
        public static final int MapAttrs_cameraBearing = 2;
        public static final int MapAttrs_cameraMaxZoomPreference = 3;
        public static final int MapAttrs_cameraMinZoomPreference = 4;
        public static final int MapAttrs_cameraTargetLat = 5;
        public static final int MapAttrs_cameraTargetLng = 6;
        public static final int MapAttrs_cameraTilt = 7;
        public static final int MapAttrs_cameraZoom = 8;
        public static final int MapAttrs_latLngBoundsNorthEastLatitude = 9;
        public static final int MapAttrs_latLngBoundsNorthEastLongitude = 10;
        public static final int MapAttrs_latLngBoundsSouthWestLatitude = 11;
        public static final int MapAttrs_latLngBoundsSouthWestLongitude = 12;
        public static final int MapAttrs_liteMode = 13;
        public static final int MapAttrs_mapColorScheme = 14;
        public static final int MapAttrs_mapId = 15;
        public static final int MapAttrs_mapType = 16;
        public static final int MapAttrs_uiCompass = 17;
        public static final int MapAttrs_uiMapToolbar = 18;
        public static final int MapAttrs_uiRotateGestures = 19;
        public static final int MapAttrs_uiScrollGestures = 20;
        public static final int MapAttrs_uiScrollGesturesDuringRotateOrZoom = 21;
        public static final int MapAttrs_uiTiltGestures = 22;
        public static final int MapAttrs_uiZoomControls = 23;
        public static final int MapAttrs_uiZoomGestures = 24;
        public static final int MapAttrs_useViewLifecycle = 25;
        public static final int MapAttrs_zOrderOnTop = 26;
        public static final int[] MapAttrs = {R.attr.ambientEnabled, R.attr.backgroundColor, R.attr.cameraBearing, R.attr.cameraMaxZoomPreference, R.attr.cameraMinZoomPreference, R.attr.cameraTargetLat, R.attr.cameraTargetLng, R.attr.cameraTilt, R.attr.cameraZoom, R.attr.latLngBoundsNorthEastLatitude, R.attr.latLngBoundsNorthEastLongitude, R.attr.latLngBoundsSouthWestLatitude, R.attr.latLngBoundsSouthWestLongitude, R.attr.liteMode, R.attr.mapColorScheme, R.attr.mapId, R.attr.mapType, R.attr.uiCompass, R.attr.uiMapToolbar, R.attr.uiRotateGestures, R.attr.uiScrollGestures, R.attr.uiScrollGesturesDuringRotateOrZoom, R.attr.uiTiltGestures, R.attr.uiZoomControls, R.attr.uiZoomGestures, R.attr.useViewLifecycle, R.attr.zOrderOnTop};

        private styleable() {
        }
    }

    private R() {
    }
}
