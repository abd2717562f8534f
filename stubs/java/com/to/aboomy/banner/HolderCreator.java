// Stand-in for the aboomy Banner (not served here): builds the page view for one banner item.
package com.to.aboomy.banner;

import android.content.Context;
import android.view.View;

public interface HolderCreator {

    View createView(Context context, int index, Object o);
}
