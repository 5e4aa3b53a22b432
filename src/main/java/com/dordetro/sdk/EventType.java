/*
 * Names the two event kinds, install and open, as constants.
 */
package com.dordetro.sdk;

enum EventType
{
	install,
	open
}
