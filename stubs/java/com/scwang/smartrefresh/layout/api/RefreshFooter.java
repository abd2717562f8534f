// Stand-in for SmartRefreshLayout 1.1.x (not served): the view shown below the content while loading more.
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {
}
