// Stand-in for XUpdate (not served here): turns the version-check response into an UpdateEntity.
package com.xuexiang.xupdate.proxy;

import com.xuexiang.xupdate.entity.UpdateEntity;

public interface IUpdateParser {

    UpdateEntity parseJson(String json) throws Exception;
}
