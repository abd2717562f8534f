/*
 * Inherits all share-callback handling from Umeng's ShareCallbackActivity without adding or
 * overriding anything.
 */
package com.dradeza.zenbeza.apshare;

import com.umeng.socialize.media.ShareCallbackActivity;

public class ShareEntryActivity extends ShareCallbackActivity {
}
