/*
 * Signals that a lookup by account id or user id found no account.
 */
package com.ixbevan.portlet;

import com.liferay.portal.NoSuchModelException;

public class NoSuchAgorumCoreAccountException extends NoSuchModelException
{
}
