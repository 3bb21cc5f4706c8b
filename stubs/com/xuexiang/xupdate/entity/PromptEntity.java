/* Stand-in for XUpdate (com.github.xuexiangjys:XUpdate, not served here): only the members the app calls. */
package com.xuexiang.xupdate.entity;

/** How the prompt looks; the app's prompters draw their own dialogs. */
public class PromptEntity {
}
