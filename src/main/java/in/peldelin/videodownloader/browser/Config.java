/*
 * Holds static state that any class can share: site filter (default "All"), video Uri, position,
 * download count and last API result.
 */
package in.peldelin.videodownloader.browser;

import android.net.Uri;

public class Config {
    public static String Selectedsite ="All";
    public static Uri videouri;
    public static int videoposition;
    public static int downloadcount = 0;
    public static ApiResponseModel videocontent;
}
