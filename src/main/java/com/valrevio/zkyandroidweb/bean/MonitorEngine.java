/*
 * Turns one round of meter readings for a monitoring suite into an evaluated result plus a
 * resident monitor record holding one detail per suite item. processMonitorDataStandard drives it:
 * load the suite's meter mode and items, range-check readings and gather formula variables,
 * compute formula items, pass measured items to MainPresenter.monitorProcessor.evaluate, then
 * build UI values and records from the returned standards. The singleton shares currUserData,
 * whose sex, birthday, height, name and habits feed these steps. getDefaultValue and
 * getDefaultDivTimePoint separately choose the default part, time slot and status for a suite.
 */
package com.valrevio.zkyandroidweb.bean;

import android.content.Context;
import android.text.TextUtils;

import com.valrevio.domain.regional.dictionary.SeasonDivisions;
import com.valrevio.domain.regional.dictionary.TimeDivisions;
import com.valrevio.domain.regional.resident.ResidentHabits;
import com.valrevio.interfaces.utils.StringUtil;
import com.valrevio.monitor.domain.MeasureItemDO;
import com.valrevio.monitor.domain.MonitorRefRatingBO;
import com.valrevio.monitor.domain.MonitorStandardBO;
import com.valrevio.monitor.reference.ReferenceEvaluator;
import com.valrevio.rpc.util.DateUtil;
import com.valrevio.zkyandroidweb.ble.BluetoothDeviceManager;
import com.valrevio.zkyandroidweb.constant.Constants;
import com.valrevio.zkyandroidweb.dao.MeterModesDao;
import com.valrevio.zkyandroidweb.dao.MonitorItemsDao;
import com.valrevio.zkyandroidweb.dao.MonitorSuiteItemsDao;
import com.valrevio.zkyandroidweb.dao.MonitorSuitesDao;
import com.valrevio.zkyandroidweb.helper.DataCache;
import com.valrevio.zkyandroidweb.helper.FormulaCalculator;
import com.valrevio.zkyandroidweb.helper.Logger2;
import com.valrevio.zkyandroidweb.helper.ToastUtil;
import com.valrevio.zkyandroidweb.presenter.MainPresenter;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MonitorEngine {
    private Context context;
    /**
     * Created once by getInstance; only the Context passed on that first call is kept, and
     * contexts passed later are ignored.
     */
    private static MonitorEngine instance;
    /**
     * Read by processMonitorDataStandard, getExpressionVar and getDefaultDivTimePoint;
     * processMonitorDataStandard may replace a null value with a placeholder user that then stays
     * for later calls.
     */
    private UserData currUserData;

    public void setCurrUserData(UserData currUserData) {
        this.currUserData = currUserData;
    }

    public UserData getCurrUserData() {
        return currUserData;
    }

    private MonitorEngine(Context context) {
        this.context = context;
    }

    public static MonitorEngine getInstance(Context context) {
        if (instance == null) {
            synchronized (MonitorEngine.class) {
                if (instance == null) {
                    instance = new MonitorEngine(context);
                }
            }
        }
        return instance;
    }

    /**
     * Returns null without building anything when no user can be used, when a reading lies outside
     * its item's range, or when a formula needs a missing height; otherwise returns the UI values,
     * the hint and the filled monitor record. valueMap is keyed by suite item seqNo and is
     * overwritten in place with formula results.
     */
    public NewMonitorResult processMonitorDataStandard(String suiteId, Map<Integer, String> valueMap,
                                                       Integer method, String selPart, String selTime, String selStatus) {
        // A missing user is tolerated only once BluetoothDeviceManager.initialized is true;
        // otherwise the call stops with a toast.
        if (currUserData == null && !BluetoothDeviceManager.initialized) {
            ToastUtil.showLong(context, "当前测量人信息初始化失败！");
            return null;
        }

        // Placeholder user with sex 1, height 170 and a fixed birthday; it is stored in
        // currUserData, so later calls reuse it until setCurrUserData replaces it.
        if(currUserData ==null){
            currUserData = new UserData();
            currUserData.setUserName("绑定测试账户");
            currUserData.setSex(1);
            currUserData.setHeight(new BigDecimal(170));
            currUserData.setBirthday(new Date(946656000000L));
        }

        NewMonitorResult monitorResult = new NewMonitorResult();
        // 根据套餐ID获取所有的设备模块，目前取第一个
        List<MeterModes> meterModesList = getMeterModesBySuiteId(suiteId);
        // getMeterModesBySuiteId can return a placeholder with only the suite id set, so the meter
        // code may be null here.
        MeterModes meterModes = meterModesList.get(0);
        String deviceId = meterModes.getMeterCode();
        if (deviceId == null) {
            deviceId = "";
        }

        String season = getDivisionsSeason();
        // Null and empty both become "", so the monitor record and evaluate() never receive null
        // here.
        monitorResult.setSelPart(selPart == null || selPart.equals("") ? "" : selPart);
        monitorResult.setSelTime(selTime == null || selTime.equals("") ? "" : selTime);
        monitorResult.setSelStatus(selStatus == null || selStatus.equals("") ? "" : selStatus);

        //设置套餐id
        monitorResult.setSuiteId(suiteId);

        // 获取该套餐所需要的项目数据
        List<MonitorSuiteItems> monitorSuiteItemsList = getMonitorSuiteItemsBySuiteId(suiteId);
        // Filled by getExpressionVar with each item keyed by its own id, and later read back with
        // the suite item's itemId, so the two ids must match.
        Map<String, MonitorItems> monitorItemsMap = new HashMap<String, MonitorItems>();
        // 公式计算所需的变量值
        Map<String, String> formulaVarMap = new HashMap<String, String>();
        // 获取计算所需要的变量
        Integer expFlag = getExpressionVar(valueMap, currUserData.getSex(), currUserData.getBirthday(),
                monitorSuiteItemsList, formulaVarMap, monitorItemsMap);

        // 监测值超出范围
        if (expFlag == 0) {
            ToastUtil.showLong(context, "超出监测值范围");
            return null;
        }

        // 身高为空
        if (expFlag == 2) {
            // Missing height: delegates to MainPresenter.getHeightAndWeight and returns null, so
            // no record is built on this call.
            MainPresenter.getHeightAndWeight();
            return null;
        }

        // 接待人姓名
        String accpetName = currUserData.getUserName();
        String residentId = currUserData.getResidentId();
        // 接待人时间
        Date acceptDate = new Date();

        //构建rsdt_monitor_list
        RsdtMonitorList rsdtMonitor = buildRsdtMonitorList(accpetName, residentId, acceptDate, method, meterModes);

        //选择的部位、时间段和状态:
        rsdtMonitor.setSelPart(monitorResult.getSelPart());
        rsdtMonitor.setSelTime(monitorResult.getSelTime());
        rsdtMonitor.setSelStatus(monitorResult.getSelStatus());

        // 构建rsdt_monitor_detail
        List<RsdtMonitorDetail> rsdtMonitorDetailList = new ArrayList<RsdtMonitorDetail>();

        // Must run before the loop below, because it rewrites the valueMap entries of formula
        // items; the loop then reads computed values rather than raw ones.
        MonitorStandardBO monitorStandardBO = getMonitorStandardBO(suiteId, valueMap, currUserData.getSex(),
                currUserData.getBirthday(), monitorResult, deviceId, season, monitorSuiteItemsList, monitorItemsMap,
                formulaVarMap);

		/*
         * 供前端UI展示返回的数据
		 */
        List<MonitorValue> monitorValues = new ArrayList<MonitorValue>();
        for (MonitorSuiteItems item : monitorSuiteItemsList) {
            String itemId = item.getItemId();
            String val = valueMap.get(item.getSeqNo());

            // 这部分的数据用于返回给前台统计展示
            MonitorItems monItem = monitorItemsMap.get(itemId);
            // Items for which the evaluator returns no standard get an empty symbol and status
            // text, and a detail without rating fields.
            MonitorRefRatingBO monRef = monitorStandardBO.getItemStandard().get(itemId);
            String symbol = monRef == null ? "" : monRef.getSymbol();
            String statusDesc = monRef == null ? "" : monRef.getValidText();
            monitorValues.add(new MonitorValue(val, monItem.getUnit(), monItem.getcName(), item.getSeqNo(), symbol, statusDesc));

            rsdtMonitorDetailList.add(buildRsdtMonitorDetail(val, rsdtMonitor, monItem, monRef));
            rsdtMonitor.setDetailList(rsdtMonitorDetailList);

            monitorResult.setRsdtMonitorList(rsdtMonitor);
        }

        // 流程测量完毕后提示的措词
        String hint = monitorStandardBO.getTotalAdvice();
        if (TextUtils.isEmpty(hint)) {
            monitorResult.setHint("");
        } else {
            // The advice text gets an ideographic full stop appended, and only non-empty advice is
            // copied onto the record.
            hint += "。";
            monitorResult.setHint(hint);
            rsdtMonitor.setAdvice(hint);
        }
        // 设置测量结果
        monitorResult.setValues(monitorValues);
        Logger2.debug("测试点1", monitorResult.toString());

        return monitorResult;
    }

	/*
     * 将数据所代表的公式计算标准结论
	 */

    private MonitorStandardBO getMonitorStandardBO(String suiteId, Map<Integer, String> valueMap, Integer sex,
                                                   Date birthday, NewMonitorResult monitorResult, String deviceId, String season,
                                                   List<MonitorSuiteItems> monitorSuiteItemsList, Map<String, MonitorItems> monitorItemsMap,
                                                   Map<String, String> formulaVarMap) {
        // Computes formula items, writes every item's final value back into valueMap, and
        // evaluates only items whose exempt flag equals MEASURED. Formulas see only the raw
        // variables gathered by getExpressionVar plus sex, age and height; one formula's result is
        // never added to formulaVarMap, so another formula cannot use it.
        List<MeasureItemDO> measureItemDOs = new ArrayList<MeasureItemDO>();

        for (MonitorSuiteItems item : monitorSuiteItemsList) {
            String mid = item.getItemId();
            MonitorItems monItem = monitorItemsMap.get(mid);
            String val = valueMap.get(item.getSeqNo());

            // 处理计算公式
            if (monItem.getExempt() != null && monItem.getExempt().equals(Constants.ExemptFlag.MEASURED)) {
                // A formula runs only when algorithm is 1 and the formula text is non-empty; a
                // null result from the calculator keeps the raw value.
                if (item.getAlgorithm() != null && item.getAlgorithm() == 1 && !TextUtils.isEmpty(item.getFormula())) {
                    // Example: a result of 23.4561 is set to scale 3 as 23.457, and -1.0001
                    // becomes -1.001, since UP moves away from zero whenever digits are dropped.
                    BigDecimal rv = processMonitorDataCalculation(formulaVarMap, item.getFormula());
                    // 更新计算后的数值
                    if (rv != null) {
                        // 取小数点后3位（远离零舍入）
                        rv = rv.setScale(3, RoundingMode.UP);
                        // 去除多余的0
                        val = StringUtil.trimBigDecimalTailZero(rv).toString();
                    }
                }
            }

            // 写到每一个位置上
            valueMap.put(item.getSeqNo(), val);

            // 符合条件的项目加入测量项列表
            if (monItem.getExempt() != null && monItem.getExempt().equals(Constants.ExemptFlag.MEASURED)) {
                measureItemDOs.add(new MeasureItemDO(monItem.getId(), monItem.getcName(), val));
            }
        }

        // 根据模板标准处理监测结果，包括公式、结果、每项结果结论、总结论、总建议
        return MainPresenter.monitorProcessor.evaluate(deviceId, sex + "", birthday, season, monitorResult.getSelTime(),
                monitorResult.getSelStatus(), monitorResult.getSelPart(), suiteId, measureItemDOs);
    }

    /**
     * 获取计算公式所需的变量
     *
     * @return 0 监测值超出范围，2 缺少身高，1 正常
     */
    private Integer getExpressionVar(Map<Integer, String> valueMap, Integer sex, Date birthday,
                                     List<MonitorSuiteItems> monitorSuiteItemsList, Map<String, String> formulaVarMap,
                                     Map<String, MonitorItems> monitorItemsMap) {
        // Returns 0 at the first reading outside its item's inclusive overMin..overMax range, 2
        // when a formula mentions HEIGHT but neither the user nor the readings supply a height,
        // and 1 otherwise. Along the way it loads each suite item's MonitorItems into
        // monitorItemsMap and puts P_SEX, P_AGE and P_<abbr> entries into formulaVarMap.
        int age = ReferenceEvaluator.calculateAge(birthday);
        BigDecimal height = null;

        if (currUserData != null) {
            // The stored height is the starting value; a reading for the SPECIAL_01 item later in
            // the loop overrides it.
            height = currUserData.getHeight();
        }

        formulaVarMap.put("P_SEX", String.valueOf(sex));
        formulaVarMap.put("P_AGE", String.valueOf(age));

        boolean needHeight = false;

        for (MonitorSuiteItems item : monitorSuiteItemsList) {

            String mid = item.getItemId();
            MonitorItems monItem = getMonitorItemsByItemId(mid);
            monitorItemsMap.put(monItem.getId(), monItem);

            // The formula scan comes before the empty-value skip, so an item with no reading can
            // still mark HEIGHT as needed.
            if (item.getAlgorithm() != null && item.getAlgorithm() == 1 && !TextUtils.isEmpty(item.getFormula())) {
                String formula = item.getFormula();
                if (formula.indexOf("HEIGHT") > 0) {
                    needHeight = true;
                }
            }
            String val = valueMap.get(item.getSeqNo());

            // Empty readings skip the range check and add no P_ variable, so a formula that refers
            // to them keeps its {abbr} token unreplaced.
            if (TextUtils.isEmpty(val)) {
                continue;
            }
            // 如果不为空，对监测值判断是否超出范围
            if (monItem.getOverMin() != null && monItem.getOverMax() != null) {
                BigDecimal v = new BigDecimal(val);
                // Bounds are inclusive: with overMin 30 and overMax 250, the values 30 and 250
                // pass, while 25 or 251 return 0 at once and leave monitorItemsMap only partly
                // filled.
                if (v.compareTo(monItem.getOverMin()) == -1 || v.compareTo(monItem.getOverMax()) == 1) {
                    return 0;
                }
            }

            // 身高特殊处理
            if (monItem.getSpecial().equals(Constants.MonitorItemsEnum.SPECIAL_01.getValue())) {
                if (TextUtils.isEmpty(val)) {
                    height = null;
                } else {
                    height = new BigDecimal(val);
                }
            } else {
                // The variable name is P_ plus the item's abbr, matching the {abbr} token that
                // processMonitorDataCalculation replaces.
                formulaVarMap.put("P_" + monItem.getAbbr(), val);
            }
        }

        if (needHeight) {
            // 如果存在变量身高，但是数据库中为空，也从界面中获取为空
            if (height == null) {
                return 2;
            } else {
                formulaVarMap.put("P_HEIGHT", height.toString());
            }
        }
        return 1;
    }

    /**
     * 获取当前监测套餐对应的默认值
     */
    public String[] getDefaultValue(String suiteId) {
        // Returns {part, time, status}, each "" when the suite lists no choices. Part and status
        // take the first ';'-separated entry, so "A;B" gives "A"; time is the first listed slot
        // whose window contains the current time, with a null result turned into "".
        String defaultPart = "";
        String defaultTime = "";
        String defaultStatus = "";

        String[] rv = new String[3];

        MonitorSuites monitorSuites = MonitorSuitesDao.getInstance(context).query(suiteId);

        // 如果有部位的下拉选择框
        if (!TextUtils.isEmpty(monitorSuites.getDivParts())) {
            defaultPart = monitorSuites.getDivParts().split(";")[0];
        }

        // 如果有时间点的下拉选择框
        if (!TextUtils.isEmpty(monitorSuites.getDivTimes())) {
            defaultTime = getDefaultDivTimePoint(monitorSuites.getDivTimes(), new Date());
        }

        // 如果有测量状态的下拉选择框
        if (!TextUtils.isEmpty(monitorSuites.getDivStatus())) {
            defaultStatus = monitorSuites.getDivStatus().split(";")[0];
        }

        rv[0] = defaultPart;
        rv[1] = TextUtils.isEmpty(defaultTime) ? "" : defaultTime;
        rv[2] = defaultStatus;
        return rv;
    }

    // 计算公式
    private BigDecimal processMonitorDataCalculation(Map<String, String> formulaVarMap, String formula) {
        // Rewrites each {NAME} token to the variable key P_NAME, then passes the keys as one
        // comma-joined string plus a value array filled in the same pass, so index i of values
        // always belongs to the i-th key whatever order the HashMap yields. Example: with a map
        // holding only P_WEIGHT=60 and P_HEIGHT=1.7, "{WEIGHT}/{HEIGHT}" becomes
        // "P_WEIGHT/P_HEIGHT", with keys "P_WEIGHT,P_HEIGHT" and values [60, 1.7], or both in the
        // reverse order.
        String keys = "";
        String[] values = new String[formulaVarMap.size()];
        Iterator<String> it = formulaVarMap.keySet().iterator();

        int index = 0;
        // 解析公式，将公式中的{XXX}替换为对应的计算变量
        while (it.hasNext()) {
            String k = it.next().toString();
            String v = formulaVarMap.get(k);
            keys += k + ",";
            values[index] = v;
            // The token is only the part of the key after its first underscore and before any
            // second one, so a key like P_A_B matches {A}.
            formula = formula.replaceAll("\\{" + k.split("_")[1] + "\\}", k);
            index++;
        }

        keys = (!keys.equals("") && keys.lastIndexOf(",") > 0) ? keys.substring(0, keys.length() - 1) : keys;

        // 计算公式
        return FormulaCalculator.calculate(formula, keys, values);
    }

    // 通过套餐号suiteId查询设备模块meter_modes
    private List<MeterModes> getMeterModesBySuiteId(String suiteId) {
        // 目前初步处理为每个套餐只对应一个设备模块
        List<MeterModes> rv = null;
        // Never returns null: a null query result becomes one placeholder mode carrying only the
        // suite id, and a longer list is cut down to its first row.
        MeterModesDao dao = MeterModesDao.getInstance(context);
        Map<String, String> cv = new HashMap<String, String>();
        cv.put("suite_id", suiteId);

        rv = dao.query(cv);
        if (rv == null) {
            rv = new ArrayList<MeterModes>();
            MeterModes mm = new MeterModes();
            mm.setSuiteId(suiteId);
            rv.add(mm);
        } else if (rv.size() > 1) {
            MeterModes mm = rv.get(0);
            rv.clear();
            rv.add(mm);
        }
        return rv;
    }

    // 构建一对一的关键细节数据
    private RsdtMonitorDetail buildRsdtMonitorDetail(String val, RsdtMonitorList rsdtMonitor, MonitorItems monItem,
                                                     MonitorRefRatingBO ref) {
        // Copies the item's id, name, value type and unit, and sets rating fields only when ref is
        // non-null. rsdtMonitor must already have its id, which becomes the detail's monitorId
        // link.
        RsdtMonitorDetail rsdDetail = new RsdtMonitorDetail();

        // 监测项目ID
        rsdDetail.setItemId(monItem.getId());
        // 监测项目名称
        rsdDetail.setItemName(monItem.getcName());
        // 监测项目类型
        rsdDetail.setItemType(monItem.getValueType());

        // 监测项目单位
        rsdDetail.setItemUnit(monItem.getUnit());

        if (ref != null) {
            // 标准简介
            rsdDetail.setSubtitle(ref.getSubtitle());
            // 结果标签
            rsdDetail.setValidText(ref.getValidText());
            // 释义
            rsdDetail.setMeaning(ref.getMeaning());
            // 比较符
            rsdDetail.setSymbol(ref.getSymbol());
            // 措辞
            rsdDetail.setAdvice(ref.getAdvice());
            // 是否异常
            rsdDetail.setAbnormal(ref.getAbnormal());
        }
        // 结果
        rsdDetail.setRawResult(val);

        rsdDetail.setId(StringUtil.getUUID());
        rsdDetail.setMonitorId(rsdtMonitor.getId());

        return rsdDetail;

    }

    // 根据标准项目id获取项目信息
    private MonitorItems getMonitorItemsByItemId(String itemId) {
        MonitorItems rv = null;
        MonitorItemsDao dao = MonitorItemsDao.getInstance(context);
        Map<String, String> cv = new HashMap<String, String>();
        cv.put("id", itemId);

        List<MonitorItems> temp = dao.query(cv);

        if (temp != null && temp.size() > 0) {
            rv = temp.get(0);
        }
        return rv;
    }

    // 构建rsdt_monitor列表集合
    private RsdtMonitorList buildRsdtMonitorList(String accpetName, String residentId, Date acceptDate, Integer method,
                                                 MeterModes meterModes) {
        // A fresh UUID per record; buildRsdtMonitorDetail copies it into each detail, so it must
        // be set before any detail is built.
        RsdtMonitorList rsdtMonitor = new RsdtMonitorList();
        rsdtMonitor.setId(StringUtil.getUUID());
        // 居民ID
        rsdtMonitor.setResidentId(residentId);

        // 监测套餐
        rsdtMonitor.setSuiteId(meterModes.getSuiteId());
        // 接待时间
        rsdtMonitor.setAcceptTime(acceptDate);
        // 监测方式
        rsdtMonitor.setMethod(method);
        // 设备编码
        rsdtMonitor.setMeterCode(meterModes.getMeterCode());
        // 接待人
        rsdtMonitor.setReporter(accpetName);

        return rsdtMonitor;
    }

    // 查询对应的套餐内容
    private List<MonitorSuiteItems> getMonitorSuiteItemsBySuiteId(String suiteId) {
        MonitorSuiteItemsDao dao = MonitorSuiteItemsDao.getInstance(context);
        Map<String, String> cv = new HashMap<String, String>();
        cv.put("suite_id", suiteId);
        return dao.query(cv);
    }

    /**
     * 获取季节性
     */
    private String getDivisionsSeason() {
        // Picks the season whose start date (month and day only) is the latest one not after
        // today, wrapping to the latest start in the year when today precedes all of them.
        // Zero-padded MM-dd strings sort and compare in calendar order. Example: starts 03-01,
        // 06-01, 09-01 and 12-01 give 06-01 on 07-15 and 12-01 on 01-10.
        List<SeasonDivisions> seasonDivisionList = DataCache.getInstance().getSeasonDivisions(context);
        Map<String, SeasonDivisions> seasonDivisionMap = new HashMap<String, SeasonDivisions>();

        String[] sarr = new String[seasonDivisionList.size()];
        int j = 0;
        for (SeasonDivisions sd : seasonDivisionList) {
            String temp = DateUtil.convertDateToString(sd.getMin(), "MM-dd");
            sarr[j++] = temp;
            seasonDivisionMap.put(temp, sd);
        }

        Arrays.sort(sarr);
        // 当前时间
        String currDate = DateUtil.convertDateToString(new Date(), "MM-dd");
        String seasonKey = "";

        // 取不晚于当前日期的最后一个季节起始日（按"MM-dd"比较）
        for (int i = 0; i < sarr.length; i++) {
            String temp = sarr[i];
            if (!seasonKey.equals("") && currDate.compareTo(temp) < 0) {
                break;
            } else if (currDate.compareTo(temp) >= 0) {
                seasonKey = temp;
            }
        }
        // 当前日期早于所有起始日时，取最后一个（跨年）
        if (seasonKey.equals("")) {
            seasonKey = sarr[sarr.length - 1];
        }

        return seasonDivisionMap.get(seasonKey).getName();
    }

    /*
      获取时间期限默认值(返回给定时间位于范围内的第一个)
     */
    public String getDefaultDivTimePoint(String divTimes, Date time) {
        // Returns the first name in divTimes whose window contains the HH:mm of time, or null when
        // divTimes is empty or nothing matches. Each window comes from a TimeDivisions entry: its
        // min and max datum kinds look up habit times (the resident's own habits when there are
        // any, the public ones otherwise), and each time is shifted by its offset with
        // DateUtil.dateAdd.
        if (TextUtils.isEmpty(divTimes)) {
            return null;
        }

        Map<String, String[]> mdts = new HashMap<String, String[]>();
        List<TimeDivisions> timeDivList = DataCache.getInstance().getTimeDivisions(context);
        List<PublicHabits> phList = DataCache.getInstance().getPublicHabits(context);
        List<ResidentHabits> rhList = currUserData == null ? null : currUserData.getResidentHabitses();

        Map<Integer, String> habitsMap = new HashMap<Integer, String>();


        if (rhList != null && rhList.size() > 0) {
            for (ResidentHabits rh : rhList) {
                habitsMap.put(rh.getPointKind(), DateUtil.convertDateToString(rh.getPointTime(), "HH:mm"));
            }
        } else {
            for (PublicHabits ph : phList) {
                habitsMap.put(ph.getPointKind(), DateUtil.convertDateToString(ph.getPointTime(), "HH:mm"));
            }
        }


        for (TimeDivisions t : timeDivList) {
            String minStr = habitsMap.get(t.getMinDatum());
            // A datum kind with no habit time counts as 00:00 before the offset is applied.
            minStr = (minStr == null) ? "00:00" : minStr;
            Date minTime = DateUtil.dateAdd(DateUtil.convertStringToDate(minStr, "HH:mm"), 12,
                    t.getMinOffset());
            minStr = DateUtil.convertDateToString(minTime, "HH:mm");
            String maxStr = habitsMap.get(t.getMaxDatum());
            maxStr = (maxStr == null) ? "00:00" : maxStr;
            Date maxTime = DateUtil.dateAdd(DateUtil.convertStringToDate(maxStr, "HH:mm"), 12,
                    t.getMaxOffset());
            maxStr = DateUtil.convertDateToString(maxTime, "HH:mm");
            mdts.put(t.getName(), new String[]{minStr, maxStr});
        }

        String currStr = DateUtil.convertDateToString(time, "HH:mm");
        String[] divArr = divTimes.split(";");
        for (String div : divArr) {
            if (TextUtils.isEmpty(div)) {
                continue;
            }
            String[] dataRange = mdts.get(div);
            // Plain string comparison with inclusive ends works because HH:mm is zero-padded: with
            // a window from 06:30 to 09:00, 08:15 matches and 09:01 does not.
            if (dataRange != null && dataRange.length == 2 && (currStr.compareTo(dataRange[0]) >= 0)
                    && (currStr.compareTo(dataRange[1]) <= 0)) {
                return div;
            }
        }
        return null;
    }
}
