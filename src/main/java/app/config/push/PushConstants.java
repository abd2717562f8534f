/*
 * Holds one permission-name string constant inside a nested Permission class.
 */
package app.config.push;

public final class PushConstants {

  public static final class Permission {

    public static final String jpushMessagePermission = "com.example.zenbeza.permission.JPUSH_MESSAGE";
  }
}
