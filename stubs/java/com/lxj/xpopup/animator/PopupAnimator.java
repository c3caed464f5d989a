/*
 * Stand-in for XPopup's PopupAnimator: only the type that popups return from getPopupAnimator();
 * the stand-in popups show and hide without animation.
 */
package com.lxj.xpopup.animator;

public abstract class PopupAnimator {
}
