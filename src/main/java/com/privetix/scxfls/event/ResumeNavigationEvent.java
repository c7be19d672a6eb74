package com.privetix.scxfls.event;

/**
 * 从导航前打开的打赏界面返回，导航继续
 */
public class ResumeNavigationEvent {
}
