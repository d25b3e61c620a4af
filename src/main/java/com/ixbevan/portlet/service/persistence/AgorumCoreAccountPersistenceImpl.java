/*
 * Stores and looks up account rows through Liferay's Hibernate-backed base persistence, with a map
 * from account id to model in front of the database. Each write opens a session through write,
 * runs one delete or save, flushes and closes, and only then updates the cache. Reads check the
 * cache first and otherwise run a dynamic query whose rows are all cached. Find methods turn a
 * missing row into NoSuchAgorumCoreAccountException, while fetch methods return null.
 */
package com.ixbevan.portlet.service.persistence;

import com.ixbevan.portlet.NoSuchAgorumCoreAccountException;
import com.ixbevan.portlet.model.AgorumCoreAccount;
import com.ixbevan.portlet.model.impl.AgorumCoreAccountImpl;
import com.liferay.portal.kernel.dao.orm.*;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.service.persistence.impl.BasePersistenceImpl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Consumer;

public class AgorumCoreAccountPersistenceImpl extends BasePersistenceImpl<AgorumCoreAccount> implements AgorumCoreAccountPersistence
{
  /**
   * Keyed by account id and filled by every save and every query result; entries leave only
   * through the clearCache methods, including the one removeImpl calls.
   */
  private Map<Long, AgorumCoreAccount> _cache = new ConcurrentHashMap<>();

  public void cacheResult(AgorumCoreAccount agorumCoreAccount) {
    _cache.put(agorumCoreAccount.getAccountId(), agorumCoreAccount);
  }

  public void cacheResult(List<AgorumCoreAccount> agorumCoreAccounts) {
    agorumCoreAccounts.forEach(this::cacheResult);
  }

  public void clearCache() {
    _cache.clear();
  }

  public void clearCache(AgorumCoreAccount agorumCoreAccount) {
    _cache.remove(agorumCoreAccount.getAccountId());
  }

  /**
   * Builds an unsaved model marked new; nothing reaches the database or the cache until updateImpl
   * runs.
   */
  public AgorumCoreAccount create(long accountId) {
    AgorumCoreAccount agorumCoreAccount = new AgorumCoreAccountImpl();
    agorumCoreAccount.setNew(true);
    agorumCoreAccount.setAccountId(accountId);
    return agorumCoreAccount;
  }

  public AgorumCoreAccount remove(long accountId) throws NoSuchAgorumCoreAccountException, SystemException
  {
    // Looks the row up first, so a missing id throws NoSuchAgorumCoreAccountException before any
    // delete is tried.
    return remove(findByPrimaryKey(accountId));
  }

  protected AgorumCoreAccount removeImpl(AgorumCoreAccount agorumCoreAccount) throws SystemException {
    write(session -> session.delete(agorumCoreAccount));
    // Runs only after the delete has flushed; if write throws, the cache entry stays.
    clearCache(agorumCoreAccount);
    return agorumCoreAccount;
  }

  public AgorumCoreAccount updateImpl(AgorumCoreAccount agorumCoreAccount, boolean merge) throws SystemException
  {
    // With merge, the session's merged copy is saved, which reconciles a detached model whose id
    // the session already holds; the caller's own object is still the one cached and returned.
    write(session -> session.saveOrUpdate(merge ? session.merge(agorumCoreAccount) : agorumCoreAccount));
    agorumCoreAccount.setNew(false);
    cacheResult(agorumCoreAccount);
    return agorumCoreAccount;
  }

  public AgorumCoreAccount findByPrimaryKey(long accountId) throws NoSuchAgorumCoreAccountException, SystemException
  {
    return found(fetchByPrimaryKey(accountId));
  }

  public AgorumCoreAccount fetchByPrimaryKey(long accountId) throws SystemException {
    AgorumCoreAccount agorumCoreAccount = _cache.get(accountId);
    return agorumCoreAccount != null ? agorumCoreAccount : first("accountId", accountId);
  }

  public AgorumCoreAccount findByUserId(long userId) throws NoSuchAgorumCoreAccountException, SystemException
  {
    return found(fetchByUserId(userId));
  }

  public AgorumCoreAccount fetchByUserId(long userId) throws SystemException {
    return fetchByUserId(userId, true);
  }

  public AgorumCoreAccount fetchByUserId(long userId, boolean retrieveFromCache) throws SystemException
  {
    // Scans every cached entry, because the cache is keyed by account id rather than user id; with
    // retrieveFromCache false nothing matches, so the database is always asked.
    for (AgorumCoreAccount agorumCoreAccount : _cache.values()) {
      if (retrieveFromCache && agorumCoreAccount.getUserId() == userId) {
        return agorumCoreAccount;
      }
    }
    return first("userId", userId);
  }

  public List<AgorumCoreAccount> findAll() throws SystemException {
    // ALL_POS for both start and end asks for every row, with no paging.
    return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
  }

  public List<AgorumCoreAccount> findAll(int start, int end) throws SystemException {
    return findAll(start, end, null);
  }

  public List<AgorumCoreAccount> findAll(int start, int end, OrderByComparator orderByComparator)
    throws SystemException
  {
    List<AgorumCoreAccount> agorumCoreAccounts = findWithDynamicQuery(DynamicQueryFactoryUtil.forClass(AgorumCoreAccount.class), start, end, orderByComparator);
    cacheResult(agorumCoreAccounts);
    return agorumCoreAccounts;
  }

  public void removeByUserId(long userId) throws NoSuchAgorumCoreAccountException, SystemException {
    remove(findByUserId(userId));
  }

  public void removeAll() throws SystemException {
    // Each row goes through remove, so each is deleted in its own session and evicted from the
    // cache.
    for (AgorumCoreAccount agorumCoreAccount : findAll()) {
      remove(agorumCoreAccount);
    }
  }

  public int countByUserId(long userId) throws SystemException {
    return (int)countWithDynamicQuery(where("userId", userId));
  }

  public int countAll() throws SystemException {
    return (int)countWithDynamicQuery(DynamicQueryFactoryUtil.forClass(AgorumCoreAccount.class));
  }

  private DynamicQuery where(String property, long value) {
    return DynamicQueryFactoryUtil.forClass(AgorumCoreAccount.class).add(RestrictionsFactoryUtil.eq(property, value));
  }

  private AgorumCoreAccount first(String property, long value) throws SystemException {
    List<AgorumCoreAccount> agorumCoreAccounts = findWithDynamicQuery(where(property, value));
    cacheResult(agorumCoreAccounts);
    // When several rows match, the first one in query order is returned, and every matching row is
    // cached.
    return agorumCoreAccounts.isEmpty() ? null : agorumCoreAccounts.get(0);
  }

  private AgorumCoreAccount found(AgorumCoreAccount agorumCoreAccount) throws NoSuchAgorumCoreAccountException {
    if (agorumCoreAccount == null) {
      throw new NoSuchAgorumCoreAccountException();
    }
    return agorumCoreAccount;
  }

  private void write(Consumer<Session> work) throws SystemException {
    Session session = null;
    try {
      session = openSession();
      work.accept(session);
      // Flushing inside the try makes SQL errors surface here, where processException turns them
      // into SystemException, before the session is closed.
      session.flush();
    }
    catch (Exception e) {
      throw processException(e);
    }
    finally {
      closeSession(session);
    }
  }
}
