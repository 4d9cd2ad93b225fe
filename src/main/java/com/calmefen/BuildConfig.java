package com.calmefen;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.calmefen";

  public static final String BUILD_TYPE = "release";

  public static final String CHAT_NODE = "live";

  public static final String PLAYSTORE_URL = "https://play.google.com/store/apps/details?id=com.calmefen";

  public static final String BASE_URL = "https://www.service-host.example/ws1/";

  public static final String GOOGLE_MAPS_API_KEY_1 = "MAPS_KEY_PART_1";

  public static final String GOOGLE_MAPS_API_KEY_2 = "MAPS_KEY_PART_2";

  public static final String GOOGLE_MAPS_API_KEY_3 = "MAPS_KEY_PART_3";

  public static final String GOOGLE_MAPS_API_KEY_4 = "MAPS_KEY_PART_4";

  public static final int VERSION_CODE = 30;

  public static final String VERSION_NAME = "3.2";
}
