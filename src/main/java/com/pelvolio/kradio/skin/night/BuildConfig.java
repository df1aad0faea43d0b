package com.pelvolio.kradio.skin.night;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.pelvolio.kradio.skins.night";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "ceshizhuanyong_kradio";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0.0001";
  public static final Boolean IS_SHOW_ACTIVATION_HOME_BACK = false;
  public static final Boolean IS_SHOW_HOME_BACK = false;
  public static final Integer SET_DEFAULT_CHE_JI_SETTING = 0;
  public static final Integer SET_DEFAULT_SKIN = 0;
  public static final Boolean SHOW_Q_R_CODE_LOGIN = true;
}
