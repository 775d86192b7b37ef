package com.feedback;

/**
 * Stand-in: how the feedback service would tell of a reply.
 */
public enum NotificationType {
	AlertDialog
}
