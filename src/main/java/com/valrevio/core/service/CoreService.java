/*
 * Declares one broad service contract covering articles, topics, comments, favorites and read
 * logs, meter and monitoring dictionaries, notification templates, cloud entries, WeChat bindings,
 * app keys, client versions and accounts. Most add, edit and delete methods return a plain Result.
 * Many lookups return a type-specific Result wrapper, and a few hand back domain objects, lists or
 * a Boolean directly. Many methods carry @InterfaceRange with one or more RangeEnum values such as
 * MANAGER, RESIDENT, DOCTOR, ASSISTANT or INSIDE, while others carry none. Methods that declare
 * MessageException force every caller to catch or rethrow that checked exception.
 */
package com.valrevio.core.service;

import com.valrevio.core.service.param.AppKeyParam;
import com.valrevio.core.service.param.ClientVersionParam;
import com.valrevio.core.service.result.AccountAuthensResult;
import com.valrevio.core.service.result.AccountManagesResult;
import com.valrevio.core.service.result.AccountResult;
import com.valrevio.core.service.result.AppKeyResult;
import com.valrevio.core.service.result.ClientVersionResult;
import com.valrevio.core.service.result.ClientVersionVOResult;
import com.valrevio.core.service.result.WechatAccountResult;
import com.valrevio.domain.core.AccountAuthens;
import com.valrevio.domain.core.AccountEaseVo;
import com.valrevio.domain.core.AccountHolder;
import com.valrevio.domain.core.AccountList;
import com.valrevio.domain.core.AccountManages;
import com.valrevio.domain.core.AppKey;
import com.valrevio.domain.core.ClientVersion;
import com.valrevio.domain.core.CloudList;
import com.valrevio.domain.core.JobClass;
import com.valrevio.domain.core.WechatAccount;
import com.valrevio.domain.core.WechatTempElement;
import com.valrevio.domain.core.WechatTempList;
import com.valrevio.domain.core.dictionary.AgeDivisions;
import com.valrevio.domain.core.dictionary.ArticleDiscussLog;
import com.valrevio.domain.core.dictionary.ArticleFavoriteLog;
import com.valrevio.domain.core.dictionary.ArticleInBoard;
import com.valrevio.domain.core.dictionary.ArticleList;
import com.valrevio.domain.core.dictionary.ArticleReadLog;
import com.valrevio.domain.core.dictionary.ArticleTopics;
import com.valrevio.domain.regional.HandicapHistory;
import com.valrevio.domain.regional.dictionary.ExposeHistory;
import com.valrevio.domain.regional.dictionary.FamilyHistory;
import com.valrevio.domain.regional.dictionary.MeterList;
import com.valrevio.domain.regional.dictionary.MeterModes;
import com.valrevio.domain.regional.dictionary.MonitorCautions;
import com.valrevio.domain.regional.dictionary.MonitorItems;
import com.valrevio.domain.regional.dictionary.MonitorReferences;
import com.valrevio.domain.regional.dictionary.MonitorSuiteItems;
import com.valrevio.domain.regional.dictionary.MonitorSuites;
import com.valrevio.domain.regional.dictionary.PmhKind;
import com.valrevio.exception.MessageException;
import com.valrevio.interfaces.utils.range.InterfaceRange;
import com.valrevio.interfaces.utils.range.RangeEnum;
import com.valrevio.regional.service.result.AccountTopicResult;
import com.valrevio.regional.service.result.ArticleBoardsResult;
import com.valrevio.regional.service.result.ArticleDiscussLogResult;
import com.valrevio.regional.service.result.ArticleFavoriteLogResult;
import com.valrevio.regional.service.result.ArticleFavoriteLogVOResult;
import com.valrevio.regional.service.result.ArticleInBoardResult;
import com.valrevio.regional.service.result.ArticleListResult;
import com.valrevio.regional.service.result.ArticleReadLogResult;
import com.valrevio.regional.service.result.ArticleReadLogVOResult;
import com.valrevio.regional.service.result.ArticleTopicsResult;
import com.valrevio.regional.service.result.CloudListResult;
import com.valrevio.regional.service.result.MeterListResult;
import com.valrevio.regional.service.result.MeterModesResult;
import com.valrevio.regional.service.result.MonitorCautionsResult;
import com.valrevio.regional.service.result.MonitorItemsResult;
import com.valrevio.regional.service.result.MonitorReferencesResult;
import com.valrevio.regional.service.result.MonitorSuiteItemsResult;
import com.valrevio.regional.service.result.MonitorSuitesResult;
import com.valrevio.regional.service.result.WechatTempElementResult;
import com.valrevio.regional.service.result.WechatTempListResult;
import com.valrevio.result.BaseResult;
import com.valrevio.result.Result;

import java.util.List;

public interface CoreService {

    /**
     * Takes the whole ArticleInBoard and returns a plain Result rather than the stored entity, so
     * a caller that needs the row afterwards has to look it up separately, for example through
     * getArticleInBoardByArtId.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result addArticleInBoard(ArticleInBoard articleInBoard);
    /**
     * Update counterpart of addArticleInBoard, with the same argument type and the same plain
     * Result return.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result upArticleInBoard(ArticleInBoard articleInBoard);
    /**
     * Keyed by the article id rather than a board code; findArticleInBoardByCode further down is
     * the paged lookup that goes by board.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public ArticleInBoardResult getArticleInBoardByArtId(String articleId);
    /**
     * Like the other article-list calls around it, this carries only the MANAGER tag; the one
     * article-list query tagged RESIDENT is getArticleListByBoardCode.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result checkArticleList(String id);

    /**
     * 登记原型文章。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result addArticleList(ArticleList articleList);

    /**
     * 编辑原型文章。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result editArticleList(ArticleList articleList);

    /**
     * 删除原型文章。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delArticleListById(String id) ;

    /**
     * 获取原型文章。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    ArticleListResult findArticleListById(String id);

    /**
     * 查询原型文章。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    ArticleListResult getArticleList(String keys, Integer pageNo, Integer pageSize);
    /**
     * 查询原型文章通过板块。
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    public ArticleListResult getArticleListByBoardCode(String boardCode, Integer pageNo, Integer pageSize);
    /**
     * Every topic method from here through saveboxArticleToTopics carries the MANAGER tag, and the
     * add and edit forms take a whole ArticleTopics object.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result addArticleTopics(ArticleTopics articleTopics);
    /**
     * Takes the full ArticleTopics object just as addArticleTopics does, whereas delete and find
     * below go by a single String id.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result editArticleTopics(ArticleTopics articleTopics);
    /**
     * Removal goes by id alone and reports back only through a plain Result, not through an
     * ArticleTopicsResult.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result delArticleTopicsById(String id) ;
    /**
     * Single-topic lookup by id, wrapped in the same ArticleTopicsResult type that the full
     * listing, the per-article lookup and getAccountTopicByAccountIdAndBoardCode also return.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public ArticleTopicsResult findArticleTopicsById(String id);
    /**
     * Takes no filter and no pageNo or pageSize, unlike the paged article queries, so every topic
     * it returns comes back in one ArticleTopicsResult.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public ArticleTopicsResult getArticleTopics();
    /**
     * 获取文章发表的话题。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    ArticleTopicsResult getArticleTopicByArtId(String articleId);

    /**
     * 将文章拷贝到话题板块。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result saveboxArticleToTopics(String[] articleIds, String topicBoardCode);

    /**
     * 添加评论。
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    ArticleDiscussLogResult addArticleDiscussLog(ArticleDiscussLog articleDiscussLog);

    /**
     * 获取文章收藏记录。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    ArticleFavoriteLogResult findArticleFavoriteLogByArticleId(String articleId,Integer pageNo,Integer pageSize);

    /**
     * 获取文章评论。
     */
    public ArticleDiscussLogResult getArticleDiscussLog(String articleId, Integer pageNo, Integer pageSize);

    /**
     * 删除评论。
     */
    @InterfaceRange(values = {RangeEnum.RESIDENT,RangeEnum.MANAGER})
    Result delArticleDiscussLogById(ArticleDiscussLog articleDiscussLog);

    /**
     * 登记指标方式。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result addMeterModes(MeterModes meterModes);

    /**
     * 编辑指标方式。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result editMeterModes(MeterModes meterModes);

    /**
     * 删除指标方式。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delMeterModesByCodes(String meterCode, String modeCode) ;

    /**
     * 通过指标代码以及方式代码获取详情。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public MeterModesResult findMeterModesByCodes(String meterCode, String modeCode);

    /**
     * 获取指标配置的方式。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public MeterModesResult getMeterModesByMeterCode( String meterCode);

    /**
     * 登记指标。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result addMeterList(MeterList meterlist);

    /**
     * 编辑指标。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result editMeterList(MeterList meterlist);

    /**
     * 删除指标。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    @Deprecated
    Result delMeterList(String code) ;

    /**
     * 查找指标。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public MeterListResult findMeterListByCode(String id);

    /**
     * 查询指标。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public MeterListResult getMeterList( String code, Integer pageNo, Integer pageSize);

    /**
     * 登记通知模板数据。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result addWechatTempList(WechatTempList wechatTempList);

    /**
     * 编辑通知模板数据。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result editWechatTempList(WechatTempList wechatTempList);

    /**
     * 删除通知模板数据。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delWechatTempListById(String id);

    /**
     * 查找通知模板数据。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    WechatTempListResult findWechatTempListById(String id);

    /**
     * 查找通知模板数据。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    WechatTempListResult getWechatTempList( String code, Integer pageNo, Integer pageSize);
    
    /**
     * 登记通知模板要素数据。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result addWechatTempElement(WechatTempElement wechatTempElement);

    /**
     * 编辑通知模板要素数据。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result editWechatTempElement(WechatTempElement wechatTempElement);

    /**
     * 删除通知模板要素数据。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delWechatTempElementByKey(String tempId, String elementCode);

    /**
     * 查找通知模板数据明细。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    WechatTempElementResult findWechatTempElementByKey(String tempId, String elementCode);

    /**
     * 查找通知模板数据明细。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    WechatTempElementResult getWechatTempElement(String tempId);

    /**
     * 登记云端信息。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result addCloudList(CloudList cloudList);

    /**
     * 编辑云端信息。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result editCloudList(CloudList cloudList);

    /**
     * 查找云端信息。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    CloudListResult findCloudListById(String id);

    /**
     * 查询云端信息。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    CloudListResult getCloudList( String id, Integer pageNo, Integer pageSize);
    
    /**
     * 查找绑定数据。
     */
    public List<WechatAccount> findWechatResidentByRId(Integer rId,String code);
    
    /**
     * 根据套件查找通知模板。
     */
    public WechatTempList findTemplateBySuiteId(Integer suiteId, String code);
    
    /**
     * 查找模板要素。
     */
    public List<WechatTempElement> findWechatElementByTempId(String id);
    
    /**
     * 登记绑定数据。
     */
    Boolean addWechatResident(WechatAccount wechatAccount);

    /**
     * 查询绑定的微信账号。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    WechatAccountResult findWechatAccountByAccountId(String accountId);

    /**
     * 统计账号绑定的微信账号数量。
     */
    Long countWechatAccountByAccountId(String accountId);

    /**
     * Returns the WechatAccount itself rather than a Result wrapper, looked up by a WeChat openId.
     * It is tagged INSIDE, a RangeEnum value that appears here on only this method and
     * getMonitorItemsNotFocuByQue.
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    WechatAccount getWechatAccountBySelf(String openId);

    /**
     * 查询账号认证信息。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    AccountAuthensResult findAccountAuthensByAccountId(String accountId);
    
    /**
     * Unlike findAccountAuthensByAccountId above, it returns the AccountAuthens entity directly
     * and carries no InterfaceRange tag; its type argument is a boxed Integer, so a null value is
     * legal at the type level.
     */
    public AccountAuthens addAccountAuthens(Integer type, String accountId, String mobile);

    /**
     * 登记应用Key。
     */
    AppKeyResult addAppKey(AppKeyParam appKeyParam);

    /**
     * 编辑应用Key。
     */
    AppKeyResult editAppKey(AppKeyParam appKeyParam);

    /**
     * 删除微信绑定账号。
     */
    Result delWechatAccountByKey(String rId);

    /**
     * 根据id获取应用Key。
     */
    AppKeyResult getAppKeyById(String id);
    /**
     * 通过Appkey获取应用Key。
     */
    AppKey getAppKeyByAppkey(String appkey);
    
    /**
     * Staff-side account method paired with editAccountByStaff, which takes the same staffId,
     * name, account and type but no finger argument; both answer with an AccountResult.
     */
    AccountResult addAccountByStaff(String staffId, String name, String account, Integer type, String finger);
    
    /**
     * The only add method in this interface that declares MessageException, so callers must catch
     * or rethrow it. certCardNumber is a boxed Integer, while the mobile, password, name and face
     * URL arguments are Strings.
     */
    AccountResult addAccount(String accountMobile, String alertPassword, Integer certCardNumber, String alertingName, String faceUrl) throws MessageException;
    
    /**
     * Returns an AccountResult rather than a plain Result, unlike editAccountList further down,
     * which takes a whole AccountList and carries the MANAGER tag.
     */
    AccountResult editAccountByStaff(String staffId, String name, String account, Integer type);

    /**
     * Takes a code alongside the new mobile, in the same way that changeAccoutPasswordByForget
     * takes a mobile and a Code; no InterfaceRange tag is attached here.
     */
    Result editAccountPhone(String accountId, String mobile, String code);
    
    /**
     * Returns a bare AccountHolder with no Result wrapper and declares the checked
     * MessageException, which every caller has to catch or declare.
     */
    AccountHolder getAccountHolderByAccount(String account, String password) throws MessageException;
    
    /**
     * Same bare-AccountHolder, MessageException-declaring contract as getAccountHolderByAccount,
     * keyed by a resident id instead of an account and password.
     */
    AccountHolder getAccounHoldeByResidentId(String residentId) throws MessageException;
    
    /**
     * Like the two holder lookups above, it returns a bare entity and declares MessageException,
     * here an AccountList looked up from its one String argument.
     */
    AccountList getAccountListByMobile(String name) throws MessageException;
    
    /**
     * Does not declare MessageException, unlike getAccountListByMobile, so any failure here can
     * reach the caller only as the return value or as an unchecked exception.
     */
    AccountList getAccountListById(String id);

    /**
     * Takes no argument, so the account it returns has to come from state held on the
     * implementation side rather than from the caller.
     */
    AccountList getLoginAccount();

    /**
     * Batch lookup over a list of account ids. The answer comes through the generic BaseResult
     * typed to AccountEaseVo, not through one of the named result classes.
     */
    BaseResult<AccountEaseVo> getAccountItem(List<String> accountIds);
    /**
     * 根据StaffId查询用户信息。
     */
    AccountList findAccountByStaffId(String staffId);
    
    /**
     * Takes no arguments and returns BaseResult typed to AccountHolder; like getLoginAccount, the
     * account it works on comes from implementation-side state, not from the caller.
     */
    BaseResult<AccountHolder> getAccountManagerCloud();

    /**
     * 切换账号。
     * @param accountHolderId:缓存操作人的 id.
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    AccountResult changeAccount(String accountHolderId);
    /**
     * 修改账号名称。
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    Result changeAccoutName(String name) throws MessageException;
    /**
     * 修改账号密码。
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    Result changeAccoutPassword(String oldPassword,String newPassword) throws MessageException;
    /**
     * 修改头像。
     */
    @InterfaceRange(values = {RangeEnum.RESIDENT,RangeEnum.DOCTOR})
    Result changeAccountPhotoUrl(String photUrl);
    /**
     * 修改指定账号的头像。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result changeAccountPhotoUrlByAccountId(String accountId, String photoUrl, String staffId);
    /**
     * 忘记密码时重置密码。
     */
    @InterfaceRange(values = {RangeEnum.RESIDENT,RangeEnum.DOCTOR,RangeEnum.ASSISTANT})
    Result changeAccoutPasswordByForget(String mobile,String Code,String newPassword) throws MessageException;
    /**
     * 获取账号在板块下关注的话题。
     */
    @InterfaceRange(values = {RangeEnum.RESIDENT,RangeEnum.MANAGER})
    ArticleTopicsResult getAccountTopicByAccountIdAndBoardCode(String accountId,String boardCode);
    /**
     * 保存账号关注的话题。
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    Result saveAccountTopicByAccountId(String[] codes,String accountId);
    /**
     * 查询账号关注的话题。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    AccountResult getAccountTopics(String accountId, Integer pageNo, Integer pageSize);
    /**
     * 登记账号管理信息。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    AccountManagesResult addAccountManages( AccountManages accountHolderManage);
    /**
     * 编辑账号。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result editAccountList(AccountList accountList);

    /**
     * 根据账号id获取账号管理信息。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    AccountManagesResult findAccountManagesByAccountId(String id);
    /**
     * 查询账号列表。
     */
    AccountResult findAccountList(String accountId, Integer pageNo, Integer pageSize);
    /**
     * 根据id获取账号。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    AccountResult getAccountResultById(String id);
    /**
     * 根据话题代码查询关注的账号。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    AccountTopicResult findAccountTopicByCode(String code, Integer pageNo, Integer pageSize);

    /**
     * 编辑微信账号。
     */
    WechatAccountResult editWechatAccount(WechatAccount wechatAccount);
    
    /**
     * 获取居民。
     */
    AccountResult getAccountHoldersByAccId();
    /**
     * 登录校验。
     */
    AccountResult login(String name, String password, String mobile, String phoneFlag,String accountId,String appName, String basePath);
    /**
     * 云端登录校验。
     */
    AccountResult verifyCloud ( String mobileHash);
    /**
     * 取消账号绑定。
     */
    AccountResult cancelBindAccount(String mobile);

    /**
     * 登录云端校验。
     */
    AccountResult loginVerifyCloud ( String mobileHash);
    /**
     * 登录校验。
     */
    AccountResult loginVerificationCode ( String appKey, String mobileHash);
    /**
     * 刷新登录。
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    AccountResult reLogin(String name, String password, String mobile, String phoneFlag, String accountId);

    /**
     * 去除token.
     */
    Result cancleLogin();
    /**
     * 获取文章所在板块。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    ArticleBoardsResult getArticleBoardsByArticleId(String id);
    
    /**
     * 获取文章评论
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    public ArticleDiscussLogResult getArticleDiscussLogByArticleId(String key,Integer pageNo, Integer pageSize);
    /**
     * 查询文章评论
     */
    @InterfaceRange(values = {RangeEnum.MANAGER, RangeEnum.RESIDENT})
    ArticleDiscussLogResult findArticleDiscussLogByArticleId(String key, Integer pageNo, Integer pageSize);
    /**
     * 获取个人历史关注。
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    ArticleFavoriteLogVOResult getArticleFavoriteLogByAccountId(String accountId, Integer pageNo, Integer pageSize);
    /**
     * 获取个人关注数量。
     */
    Long countArticleFavoriteLogByAccountId(String accountId);
    
    /**
     * 获取文章收藏记录。
     */
    AccountResult getArticleFavoriteLog(String accountId, Integer pageNo, Integer pageSize);


    /**
     * 登记收藏。
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    Result saveArticleFavoriteLog(ArticleFavoriteLog log);

    /**
     * 登记浏览日志。
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    Result saveArticleReadLog(ArticleReadLog readLog);

    /**
     * 删除关注文章。 
     */
    @InterfaceRange(values = RangeEnum.RESIDENT)
    Result delArticleFavoriteLogByKey(String[] log);
    /**
     * 获取个人历史浏览。
     */
    ArticleReadLogVOResult getArticleReadLog(String articleId, Integer pageNo, Integer pageSize) ;

    /**
     * 获取文章浏览记录。
     */
    @InterfaceRange(values = RangeEnum.MANAGER )
    ArticleReadLogResult findArticleReadLogByArticleId(String articleId, Integer pageNo, Integer pageSize);


    /**
     * 激活居民账号。
     */
    AccountResult activeAccountHolder(String mobile, String code, String flag);
    /**
     * 激活居民账号。
     */
    AccountResult activeAccountHolder(String accountId, String name, String mobile, String mobileHash);
   /**
     * 激活账号。
     */
    AccountResult activeAccountList(String accountId, String mobile, String flag) throws MessageException;

    /**
     * 修改账号状态：忙碌通知
     */
    Result modityAccountBusy(String lineAccountId);

    /**
     * 激活IM账号。
     */
    @InterfaceRange(values = {RangeEnum.RESIDENT, RangeEnum.DOCTOR})
    Result activeOpenImAccount();

    /**
     * 查询板块中的文章。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    ArticleInBoardResult findArticleInBoardByCode(String id, Integer pageNo, Integer pageSize);

    /**
     * 根据代码获取职业分类。
     */
    public JobClass getJobClassByCode(String code);

    /**
     * Each of these four code lookups returns its bare entity and declares MessageException,
     * whereas getJobClassByCode just above returns JobClass without declaring any checked
     * exception.
     */
    ExposeHistory findExposeHistoryByCode(String code) throws MessageException;

    /**
     * Same code-keyed, MessageException-declaring contract as findExposeHistoryByCode, here for
     * FamilyHistory.
     */
    FamilyHistory findFamilyHistoryByCode(String code) throws MessageException;

    /**
     * HandicapHistory is imported from the regional domain package itself, not from its dictionary
     * subpackage like the other three entities in this group.
     */
    HandicapHistory findHandicapHistoryByCode(String code) throws MessageException;

    /**
     * Last of the four code lookups; PmhKind comes from the regional dictionary package, as
     * ExposeHistory and FamilyHistory do.
     */
    PmhKind findPmhKindByCode(String code) throws MessageException;

    /**
     * 根据年龄获取年龄段。
     */
    List<AgeDivisions> getAgeDivisionsByAge(int ageDays);

    /**
     * 获取版本信息。
     */
    ClientVersionResult getClientVersionById(String id);
    /**
     * Takes a ClientVersionParam and answers with a ClientVersionResult, with no InterfaceRange
     * tag. The separately named addClientVersion below takes the ClientVersion entity, returns a
     * plain Result and carries MANAGER, so the two are not interchangeable for callers.
     */
    ClientVersionResult addClentVersion(ClientVersionParam clientVersionParam);
    /**
     * Param-based edit matching addClentVersion, returning ClientVersionResult without a tag;
     * editClientVersion below is the entity-based, MANAGER-tagged form.
     */
    ClientVersionResult editClentVersion(ClientVersionParam clientVersionParam);
    /**
     * Deletion exists only in this MANAGER-tagged, id-based form; no delete method here takes a
     * ClientVersionParam.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delClientVersionById(String id);
    /**
     * Entity-based add: takes a ClientVersion and returns a plain Result rather than the
     * ClientVersionResult that addClentVersion gives back.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result addClientVersion(ClientVersion clientVersion);
    /**
     * Entity-based edit, the tagged counterpart of editClentVersion, also returning only a plain
     * Result.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result editClientVersion(ClientVersion clientVersion);
    /**
     * Same String id argument and ClientVersionResult return as getClientVersionById above; the
     * only visible difference between the two is the MANAGER tag on this one.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    ClientVersionResult findClientVersionById(String id);
    /**
     * The one paged query in this interface that takes pageNo without a pageSize. It filters by
     * keyword, platform, a boxed type and appKeyId, and returns the VO result type rather than
     * ClientVersionResult.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    ClientVersionVOResult getClientVersions(String keyword, Integer pageNo, String platform, Integer type, Integer appKeyId);
    /**
     * 获取版本信息。
     */
    ClientVersion getClientVersionByAppkey(String appKey, String clientMode, int appKeyId);

    /**
     * 获取所有监测项目/体检项目。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public MonitorItemsResult getMonitorItemsList(String keys, Integer pageNo, Integer pageSize) ;
    /**
     * 查询未关注的监测项目。
     */
    @InterfaceRange(values = RangeEnum.INSIDE)
    List<MonitorItems> getMonitorItemsNotFocuByQue(List<String> key, Integer pageNo, Integer pageSize);
    /**
     * 获取不在套件中的监测项目/体检项目。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public MonitorItemsResult getMonitorItemsByNotSuiteId(String suiteId) ;
    /**
     * 根据Id获取监测项目/体检项目。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    MonitorItemsResult getMonitorItemsById(String id) ;
    /**
     * Bare-entity twin of getMonitorItemsById just above: it takes the same String id but returns
     * MonitorItems directly, declares MessageException and has no InterfaceRange tag.
     */
    MonitorItems findMonitorItemsById(String id) throws MessageException ;

    /**
     * del 监测项目
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result delMonitorItemsById(String id);

    /**
     * 监测项目/体检项目 add
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result addMonitorItems(MonitorItems monitorItems) ;
    /**
     * 监测项目/体检项目 edit
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result editMonitorItems(MonitorItems monitorItems) ;
    /**
     * 根据ID集合获取监测项目。
     */
    List<MonitorItems> getMonitorItemsByIds(List<String> ids);
    /**
     * Takes its ids as one String, unlike getMonitorItemsByIds, which takes a List<String>; both
     * return a plain List of MonitorItems with no Result wrapper and no tag.
     */
    List<MonitorItems> getMonitorItemsBySpecial(String ids);
    /**
     * 查询参照值。
     */
    List<MonitorReferences> getMonitorReference(String itemId, String seqNo, String remark);
    /**
     * echo参照值。
     */
    MonitorReferences getMonitorItemByiIdSeqNo(String itemId, Integer seqNo);
    /**
     * 登记监测套件条目。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result addMonitorSuiteItems(MonitorSuiteItems monitorSuiteItems);
    /**
     * 查询监测套件。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public MonitorSuitesResult getMonitorSuitesList(String value, Integer pageNo, Integer pageSize);
    /**
     * Fetches one suite by String id and returns it in the same MonitorSuitesResult type that the
     * paged getMonitorSuitesList uses.
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public MonitorSuitesResult findMonitorSuitesById(String id) ;
    /**
     * 删除套件数据。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    @Deprecated
    public Result delMonitorSuites(String id);
    /**
     * 登记套件数据。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result addMonitorSuites(MonitorSuites monitorSuites) ;
    /**
     * 编辑套件数据。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result editMonitorSuites(MonitorSuites monitorSuites) ;
    /**
     * 登记监测注意事项。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result addMonitorCautions(MonitorCautions monitorCautions);

    /**
     * 编辑监测注意事项。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    Result editMonitorCautions(MonitorCautions monitorCautions);

    /**
     * 删除监测注意事项。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result delMonitorCautions(String monitorCautionsKey,Integer Monitor) ;

    /**
     * 获取监测注意事项。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public MonitorCautionsResult findMonitorCautions(String monitorCautionsKey,Integer Monitor);
    /**
     * 获取监测注意事项。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public MonitorCautionsResult getMonitorCautionsByItemId(String monitorCautionsKey);

    /**
     * 登记监测项目参照表。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result addMonitorReferences(MonitorReferences monitorReferences);

    /**
     * 编辑监测项目参照表。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result editMonitorReferences(MonitorReferences monitorReferences);

    /**
     * 删除监测项目参照表。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result delMonitorReference(String item, Integer seqNo);

    /**
     * 获取监测项目参照表。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public MonitorReferencesResult findMonitorReferencesByItemIdAndSeqNo(String item,Integer seqNo) ;

    /**
     * 按条件查询监测项目参照表。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public MonitorReferencesResult findMonitorReferencesBySeach(String itemId, String sex, String ageFrom, String ageTo,
            String lowValue, String highValue, String remark);

    /**
     * 获取监测项目参照表。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public MonitorReferencesResult getMonitorReferencesByItemId(String item);

    /**
     * 删除监测套件条目表。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public Result delMonitorSuiteItems(String item, String suiteId) ;

    /**
     * 查询监测套件条目表。
     */
    @InterfaceRange(values = RangeEnum.MANAGER)
    public MonitorSuiteItemsResult getMonitorSuiteItemsBySuiteId( String suiteId);
}
