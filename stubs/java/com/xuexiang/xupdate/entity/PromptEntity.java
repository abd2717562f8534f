// Stand-in for XUpdate (not served here): the look of the update prompt; the app's prompter draws its own, so it holds nothing.
package com.xuexiang.xupdate.entity;

public class PromptEntity {
}
