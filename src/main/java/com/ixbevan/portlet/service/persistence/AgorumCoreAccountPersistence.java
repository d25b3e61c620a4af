/*
 * Declares the persistence operations for AgorumCoreAccount entities on top of Liferay's
 * BasePersistence. It adds caching hooks, lookups keyed by the long accountId and by userId, paged
 * listing, removal and counting. The userId lookups return a single account rather than a list.
 * AgorumCoreAccountUtil resolves an implementation of this interface and forwards its static calls
 * to it.
 */
package com.ixbevan.portlet.service.persistence;

import com.ixbevan.portlet.NoSuchAgorumCoreAccountException;
import com.ixbevan.portlet.model.AgorumCoreAccount;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.BasePersistence;

import java.util.List;

public abstract interface AgorumCoreAccountPersistence extends BasePersistence<AgorumCoreAccount>
{
  public abstract void cacheResult(AgorumCoreAccount agorumCoreAccount);

  public abstract void cacheResult(List<AgorumCoreAccount> agorumCoreAccounts);

  public abstract AgorumCoreAccount create(long accountId);

  public abstract AgorumCoreAccount remove(long accountId)
    throws NoSuchAgorumCoreAccountException, SystemException;

  public abstract AgorumCoreAccount updateImpl(AgorumCoreAccount agorumCoreAccount, boolean merge)
    throws SystemException;

  /**
   * Declares NoSuchAgorumCoreAccountException for an absent key, whereas fetchByPrimaryKey below
   * declares only SystemException.
   */
  public abstract AgorumCoreAccount findByPrimaryKey(long accountId)
    throws NoSuchAgorumCoreAccountException, SystemException;

  public abstract AgorumCoreAccount fetchByPrimaryKey(long accountId)
    throws SystemException;

  public abstract AgorumCoreAccount findByUserId(long userId)
    throws NoSuchAgorumCoreAccountException, SystemException;

  public abstract AgorumCoreAccount fetchByUserId(long userId)
    throws SystemException;

  /**
   * The extra flag lets the caller state whether a cached entry may answer the lookup; the
   * one-argument overload leaves that choice to the implementation.
   */
  public abstract AgorumCoreAccount fetchByUserId(long userId, boolean retrieveFromCache)
    throws SystemException;

  public abstract List<AgorumCoreAccount> findAll()
    throws SystemException;

  /**
   * start and end select a slice of the full result; the three-argument overload also takes an
   * ordering comparator.
   */
  public abstract List<AgorumCoreAccount> findAll(int start, int end)
    throws SystemException;

  public abstract List<AgorumCoreAccount> findAll(int start, int end, OrderByComparator orderByComparator)
    throws SystemException;

  /**
   * Declares the not-found exception, so removing by a userId that has no account is reported
   * through it.
   */
  public abstract void removeByUserId(long userId)
    throws NoSuchAgorumCoreAccountException, SystemException;

  public abstract void removeAll()
    throws SystemException;

  public abstract int countByUserId(long userId)
    throws SystemException;

  public abstract int countAll()
    throws SystemException;
}
