// Engine stand-in.
package org.cocos2dx.lib;

/**
 * Empty, unlike the cocos2d-x class, which sets up its GL view on create.
 */
public class Cocos2dxActivity extends android.app.Activity {}
