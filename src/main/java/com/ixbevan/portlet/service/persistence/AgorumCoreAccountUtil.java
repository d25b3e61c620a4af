/*
 * Exposes the AgorumCoreAccount persistence operations through a facade, mostly as static methods.
 * The operation methods pass their arguments unchanged to the AgorumCoreAccountPersistence
 * returned by getPersistence, then return its result or let its exception through. That instance
 * lives in one static field shared by all callers. It is either looked up lazily through
 * PortletBeanLocatorUtil on first use or installed beforehand with setPersistence.
 */
package com.ixbevan.portlet.service.persistence;

import com.ixbevan.portlet.NoSuchAgorumCoreAccountException;
import com.ixbevan.portlet.model.AgorumCoreAccount;
import com.liferay.portal.kernel.bean.PortletBeanLocatorUtil;
import com.liferay.portal.kernel.dao.orm.DynamicQuery;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.ServiceContext;

import java.util.List;

public class AgorumCoreAccountUtil
{
  /**
   * Stays null until getPersistence locates the bean or setPersistence assigns one; once it is
   * set, getPersistence never replaces it.
   */
  private static AgorumCoreAccountPersistence _persistence;

  /**
   * Clears the persistence layer's cache as a whole, while the overload below passes a single
   * entity.
   */
  public static void clearCache()
  {
    getPersistence().clearCache();
  }

  public static void clearCache(AgorumCoreAccount agorumCoreAccount) {
    getPersistence().clearCache(agorumCoreAccount);
  }

  /**
   * Returns a long count, while countAll and countByUserId return int.
   */
  public long countWithDynamicQuery(DynamicQuery dynamicQuery) throws SystemException {
    return getPersistence().countWithDynamicQuery(dynamicQuery);
  }

  public static List<AgorumCoreAccount> findWithDynamicQuery(DynamicQuery dynamicQuery) throws SystemException {
    return getPersistence().findWithDynamicQuery(dynamicQuery);
  }

  /**
   * start and end reach the persistence untouched, so the persistence alone decides how they bound
   * the results.
   */
  public static List<AgorumCoreAccount> findWithDynamicQuery(DynamicQuery dynamicQuery, int start, int end)
    throws SystemException
  {
    return getPersistence().findWithDynamicQuery(dynamicQuery, start, end);
  }

  public static List<AgorumCoreAccount> findWithDynamicQuery(DynamicQuery dynamicQuery, int start, int end, OrderByComparator orderByComparator)
    throws SystemException
  {
    return getPersistence().findWithDynamicQuery(dynamicQuery, start, end, orderByComparator);
  }

  /**
   * Takes the entity itself and declares only SystemException, unlike remove(long) below, which
   * also declares the not-found exception.
   */
  public static AgorumCoreAccount remove(AgorumCoreAccount agorumCoreAccount) throws SystemException
  {
    return getPersistence().remove(agorumCoreAccount);
  }

  /**
   * Goes through BasePersistence's generic update; updateImpl further down calls the
   * entity-specific method directly.
   */
  public static AgorumCoreAccount update(AgorumCoreAccount agorumCoreAccount, boolean merge)
    throws SystemException
  {
    return getPersistence().update(agorumCoreAccount, merge);
  }

  public static AgorumCoreAccount update(AgorumCoreAccount agorumCoreAccount, boolean merge, ServiceContext serviceContext)
    throws SystemException
  {
    return getPersistence().update(agorumCoreAccount, merge, serviceContext);
  }

  public static void cacheResult(AgorumCoreAccount agorumCoreAccount)
  {
    getPersistence().cacheResult(agorumCoreAccount);
  }

  public static void cacheResult(List<AgorumCoreAccount> agorumCoreAccounts) {
    getPersistence().cacheResult(agorumCoreAccounts);
  }

  public static AgorumCoreAccount create(long accountId) {
    return getPersistence().create(accountId);
  }

  public static AgorumCoreAccount remove(long accountId) throws NoSuchAgorumCoreAccountException, SystemException
  {
    return getPersistence().remove(accountId);
  }

  /**
   * Returns whatever instance the persistence hands back, so callers should use the returned
   * value.
   */
  public static AgorumCoreAccount updateImpl(AgorumCoreAccount agorumCoreAccount, boolean merge) throws SystemException
  {
    return getPersistence().updateImpl(agorumCoreAccount, merge);
  }

  public static AgorumCoreAccount findByPrimaryKey(long accountId) throws NoSuchAgorumCoreAccountException, SystemException
  {
    return getPersistence().findByPrimaryKey(accountId);
  }

  public static AgorumCoreAccount fetchByPrimaryKey(long accountId) throws SystemException {
    return getPersistence().fetchByPrimaryKey(accountId);
  }

  public static AgorumCoreAccount findByUserId(long userId) throws NoSuchAgorumCoreAccountException, SystemException
  {
    return getPersistence().findByUserId(userId);
  }

  /**
   * Unlike findByUserId above, this declares no NoSuchAgorumCoreAccountException.
   */
  public static AgorumCoreAccount fetchByUserId(long userId) throws SystemException {
    return getPersistence().fetchByUserId(userId);
  }

  public static AgorumCoreAccount fetchByUserId(long userId, boolean retrieveFromCache) throws SystemException
  {
    return getPersistence().fetchByUserId(userId, retrieveFromCache);
  }

  public static List<AgorumCoreAccount> findAll() throws SystemException
  {
    return getPersistence().findAll();
  }

  public static List<AgorumCoreAccount> findAll(int start, int end) throws SystemException
  {
    return getPersistence().findAll(start, end);
  }

  public static List<AgorumCoreAccount> findAll(int start, int end, OrderByComparator orderByComparator)
    throws SystemException
  {
    return getPersistence().findAll(start, end, orderByComparator);
  }

  public static void removeByUserId(long userId) throws NoSuchAgorumCoreAccountException, SystemException {
    getPersistence().removeByUserId(userId);
  }

  public static void removeAll() throws SystemException {
    getPersistence().removeAll();
  }

  public static int countByUserId(long userId) throws SystemException {
    return getPersistence().countByUserId(userId);
  }

  public static int countAll() throws SystemException {
    return getPersistence().countAll();
  }

  /**
   * Only the first call after the field is null performs the lookup. The bean is found by the
   * interface's fully qualified name in the agorum-search-portlet context, and later calls reuse
   * the stored instance.
   */
  public static AgorumCoreAccountPersistence getPersistence() {
    if (_persistence == null) {
      // The cast throws ClassCastException if the located bean does not implement
      // AgorumCoreAccountPersistence.
      _persistence = (AgorumCoreAccountPersistence)PortletBeanLocatorUtil.locate("agorum-search-portlet", AgorumCoreAccountPersistence.class.getName());
    }
    return _persistence;
  }

  /**
   * Overwrites the shared field, so every later call uses this instance and skips the lookup.
   * Passing null makes the next getPersistence call locate the bean again.
   */
  public void setPersistence(AgorumCoreAccountPersistence persistence) {
    _persistence = persistence;
  }
}
