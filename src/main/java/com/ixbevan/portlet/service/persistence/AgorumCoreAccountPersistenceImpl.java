package com.ixbevan.portlet.service.persistence;

import com.ixbevan.portlet.NoSuchAgorumCoreAccountException;
import com.ixbevan.portlet.model.AgorumCoreAccount;
import com.ixbevan.portlet.model.impl.AgorumCoreAccountImpl;
import com.liferay.portal.kernel.dao.orm.Query;
import com.liferay.portal.kernel.dao.orm.QueryPos;
import com.liferay.portal.kernel.dao.orm.QueryUtil;
import com.liferay.portal.kernel.dao.orm.Session;
import com.liferay.portal.kernel.exception.SystemException;
import com.liferay.portal.kernel.util.OrderByComparator;
import com.liferay.portal.kernel.util.StringBundler;
import com.liferay.portal.service.persistence.impl.BasePersistenceImpl;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;

public class AgorumCoreAccountPersistenceImpl extends BasePersistenceImpl<AgorumCoreAccount> implements AgorumCoreAccountPersistence
{
  private static final String _FROM = "FROM AgorumCoreAccountImpl agorumCoreAccount";

  private static final String _WHERE_USER_ID = " WHERE agorumCoreAccount.userId = ?";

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

  public AgorumCoreAccount create(long accountId) {
    AgorumCoreAccount agorumCoreAccount = new AgorumCoreAccountImpl();
    agorumCoreAccount.setNew(true);
    agorumCoreAccount.setAccountId(accountId);
    return agorumCoreAccount;
  }

  public AgorumCoreAccount remove(long accountId)
    throws NoSuchAgorumCoreAccountException, SystemException
  {
    return remove(findByPrimaryKey(accountId));
  }

  protected AgorumCoreAccount removeImpl(AgorumCoreAccount agorumCoreAccount) throws SystemException {
    run(session -> {
      session.delete(agorumCoreAccount);
      return null;
    });
    clearCache(agorumCoreAccount);
    return agorumCoreAccount;
  }

  public AgorumCoreAccount updateImpl(AgorumCoreAccount agorumCoreAccount, boolean merge)
    throws SystemException
  {
    run(session -> {
      if (merge) {
        session.merge(agorumCoreAccount);
      }
      else {
        session.saveOrUpdate(agorumCoreAccount);
      }
      return null;
    });
    agorumCoreAccount.setNew(false);
    cacheResult(agorumCoreAccount);
    return agorumCoreAccount;
  }

  public AgorumCoreAccount findByPrimaryKey(long accountId)
    throws NoSuchAgorumCoreAccountException, SystemException
  {
    return found(fetchByPrimaryKey(accountId), "accountId " + accountId);
  }

  public AgorumCoreAccount fetchByPrimaryKey(long accountId) throws SystemException {
    AgorumCoreAccount agorumCoreAccount = _cache.get(accountId);
    return agorumCoreAccount != null ? agorumCoreAccount : first(" WHERE agorumCoreAccount.accountId = ?", accountId);
  }

  public AgorumCoreAccount findByUserId(long userId)
    throws NoSuchAgorumCoreAccountException, SystemException
  {
    return found(fetchByUserId(userId), "userId " + userId);
  }

  public AgorumCoreAccount fetchByUserId(long userId) throws SystemException {
    return fetchByUserId(userId, true);
  }

  public AgorumCoreAccount fetchByUserId(long userId, boolean retrieveFromCache)
    throws SystemException
  {
    for (AgorumCoreAccount agorumCoreAccount : _cache.values()) {
      if (retrieveFromCache && agorumCoreAccount.getUserId() == userId) {
        return agorumCoreAccount;
      }
    }
    return first(_WHERE_USER_ID, userId);
  }

  public List<AgorumCoreAccount> findAll() throws SystemException {
    return findAll(QueryUtil.ALL_POS, QueryUtil.ALL_POS, null);
  }

  public List<AgorumCoreAccount> findAll(int start, int end) throws SystemException {
    return findAll(start, end, null);
  }

  public List<AgorumCoreAccount> findAll(int start, int end, OrderByComparator orderByComparator)
    throws SystemException
  {
    StringBundler query = new StringBundler(_FROM);
    if (orderByComparator != null) {
      appendOrderByComparator(query, "agorumCoreAccount.", orderByComparator);
    }
    List<AgorumCoreAccount> agorumCoreAccounts = list(query.toString(), null, start, end);
    cacheResult(agorumCoreAccounts);
    return agorumCoreAccounts;
  }

  public void removeByUserId(long userId)
    throws NoSuchAgorumCoreAccountException, SystemException
  {
    remove(findByUserId(userId));
  }

  public void removeAll() throws SystemException {
    for (AgorumCoreAccount agorumCoreAccount : findAll()) {
      remove(agorumCoreAccount);
    }
  }

  public int countByUserId(long userId) throws SystemException {
    return count(_WHERE_USER_ID, userId);
  }

  public int countAll() throws SystemException {
    return count("", null);
  }

  private AgorumCoreAccount found(AgorumCoreAccount agorumCoreAccount, String key)
    throws NoSuchAgorumCoreAccountException
  {
    if (agorumCoreAccount == null) {
      throw new NoSuchAgorumCoreAccountException("No AgorumCoreAccount exists with the " + key);
    }
    return agorumCoreAccount;
  }

  private AgorumCoreAccount first(String where, long value) throws SystemException {
    List<AgorumCoreAccount> agorumCoreAccounts = list(_FROM + where, value, QueryUtil.ALL_POS, QueryUtil.ALL_POS);
    cacheResult(agorumCoreAccounts);
    return agorumCoreAccounts.isEmpty() ? null : agorumCoreAccounts.get(0);
  }

  private int count(String where, Long value) throws SystemException {
    return this.<Long>list("SELECT COUNT(*) " + _FROM + where, value, QueryUtil.ALL_POS, QueryUtil.ALL_POS).get(0).intValue();
  }

  private <T> List<T> list(String hql, Long value, int start, int end) throws SystemException {
    return run(session -> {
      Query query = session.createQuery(hql);
      if (value != null) {
        QueryPos.getInstance(query).add(value);
      }
      return (List<T>)QueryUtil.list(query, getDialect(), start, end);
    });
  }

  private <T> T run(Function<Session, T> work) throws SystemException {
    Session session = null;
    try {
      session = openSession();
      T result = work.apply(session);
      session.flush();
      return result;
    }
    catch (Exception e) {
      throw processException(e);
    }
    finally {
      closeSession(session);
    }
  }
}
