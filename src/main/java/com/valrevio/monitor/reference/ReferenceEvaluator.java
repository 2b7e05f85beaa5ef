/*
 * Rates each measured item against cached reference data and builds one combined advice text.
 * loadCaches fills static caches of suite tenses, references, ratings and age bands, and evaluate
 * only reads them, so ratings appear only after a load. Each item goes through a chain: a matching
 * suite tense supplies the division tense used to pick a reference, and that reference's id
 * selects the rating band holding the measured value. buildAdvice then joins the per-item advice,
 * merging the two blood-pressure items into one sentence.
 */
package com.valrevio.monitor.reference;

import com.valrevio.monitor.domain.AgeDivisionsDO;
import com.valrevio.monitor.domain.MeasureItemDO;
import com.valrevio.monitor.domain.MonitorRefRatingBO;
import com.valrevio.monitor.domain.MonitorRefRatingDO;
import com.valrevio.monitor.domain.MonitorReferencesDO;
import com.valrevio.monitor.domain.MonitorStandardBO;
import com.valrevio.monitor.domain.MonitorSuiteTenseDO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class ReferenceEvaluator {

    /**
     * Item ids that buildAdvice treats as the blood-pressure pair; their advice is merged instead
     * of being listed per item.
     */
    private static String SUITE_CODE_A = "78f4c4e5555b11e6bbd8d017c2939671";
    private static String SUITE_CODE_B = "78f4c462555b11e6bbd8d017c2939671";
    /**
     * Static caches are shared by every instance; loadCaches builds their lists and the lookup
     * methods only read them.
     */
    private static ConcurrentHashMap<String, List<MonitorSuiteTenseDO>> suiteTenseCache = new ConcurrentHashMap();
    private static ConcurrentHashMap<String, List<MonitorReferencesDO>> referencesCache = new ConcurrentHashMap();
    private static ConcurrentHashMap<String, List<MonitorRefRatingDO>> ratingCache = new ConcurrentHashMap();
    private static List<AgeDivisionsDO> ageDivisions = new ArrayList();
    public static ConcurrentHashMap<String, List<Object>> listCache = new ConcurrentHashMap();
    /**
     * evaluate and loadCaches call helpers through this shared instance, but because the caches
     * are static, any instance sees the same data.
     */
    public static ReferenceEvaluator INSTANCE = new ReferenceEvaluator();
    private Boolean initialized;

    public ReferenceEvaluator() {
        this.initialized = Boolean.valueOf(false);
    }

    /**
     * Results are keyed by item id, so a repeated item overwrites the earlier one. Items with a
     * blank value are left out, while items with no matching standard still get an entry holding
     * only id and name, which buildAdvice reports as lacking a standard. cusId is passed on to
     * findReference as the meter-code filter.
     */
    public MonitorStandardBO evaluate(String cusId, String gender, Date birthDay, String measureSeason, String measureTime, String fastingSign, String pregnancyTerm, String measureGroup, List<MeasureItemDO> measureAssistList) {
        MonitorStandardBO result = new MonitorStandardBO();
        Iterator iterator = measureAssistList.iterator();

        while(iterator.hasNext()) {
            MeasureItemDO measureItemDO = (MeasureItemDO)iterator.next();
            String measureItem = measureItemDO.getMeasureItem();
            MonitorRefRatingBO ref = getInstance().evaluateItem(cusId, gender, birthDay, measureSeason, measureTime, fastingSign, pregnancyTerm, measureGroup, measureItem, measureItemDO.getMeasureValue(), measureItemDO.getMeasureItemName());
            if(ref != null) {
                result.getItemStandard().put(measureItem, ref);
            }
        }

        result.setTotalAdvice(getInstance().buildAdvice(result.getItemStandard()));
        return result;
    }

    /**
     * Fills the rating step by step and returns at the first lookup that finds nothing, so a
     * partial result keeps what was set so far: no suite tense gives only id and name; no rating
     * leaves according and validText set but no meaning or advice.
     */
    private MonitorRefRatingBO evaluateItem(String cusId, String gender, Date birthDay, String measureSeason, String measureTime, String fastingSign, String pregnancyTerm, String measureGroup, String measureItem, String measureValue, String measureItemName) {
        if(this.isBlank(measureValue)) {
            return null;
        } else {
            MonitorRefRatingBO ref = new MonitorRefRatingBO();
            ref.setItemId(measureItem);
            ref.setItemName(measureItemName);
            MonitorSuiteTenseDO suiteTense = findSuiteTense(measureGroup, measureItem, measureSeason, measureTime, fastingSign);
            if(suiteTense == null) {
                return ref;
            } else {
                // A blank division tense becomes null, which findReference turns into empty text,
                // so only references whose own tense is blank can then match.
                String referenceGroup = this.isBlank(suiteTense.getDivTense())?null:suiteTense.getDivTense();
                MonitorReferencesDO references = findReference(measureItem, cusId, gender, birthDay, pregnancyTerm, referenceGroup);
                if(references == null) {
                    return ref;
                } else {
                    ref.setAccording(references.getAccording());
                    ref.setValidText(references.getValidText());
                    MonitorRefRatingDO ratingDO = findRating(references.getId(), measureValue);
                    if(ratingDO == null) {
                        return ref;
                    } else {
                        ref.setMeaning(ratingDO.getMeaning());
                        ref.setSymbol(ratingDO.getSymbol());
                        ref.setAdvice(ratingDO.getAdvice());
                        ref.setAbnormal(ratingDO.getAbnormal());
                        ref.setSeqNo(ratingDO.getSeqNo());
                        ref.setNormalSeqNo(ratingDO.getNormalSeqNo());
                        return ref;
                    }
                }
            }
        }
    }

    /**
     * Joins one sentence per entry in the map's iteration order, each ending with a full-width
     * semicolon. Non-pressure items give either their advice or a no-standard sentence. The
     * pressure pair gives a single sentence, placed where the second pressure entry is met, or
     * after the loop when only one exists.
     */
    private String buildAdvice(Map<String, MonitorRefRatingBO> advice) {
        String result = "";
        if(advice.size() == 0) {
            return result;
        } else {
            boolean flag = true;
            Integer flagNum = null;
            String tmpNormalAdvice = "";
            int pressureCount = 0;
            Iterator iterator = advice.entrySet().iterator();

            while(iterator.hasNext()) {
                Map.Entry<String, MonitorRefRatingBO> entry = (Map.Entry)iterator.next();
                MonitorRefRatingBO ref = entry.getValue();
                // Because results are keyed by item id, at most two entries can be pressure items.
                boolean isPressure = ref.getItemId().equals(SUITE_CODE_A) || ref.getItemId().equals(SUITE_CODE_B);
                if(isPressure) {
                    ++pressureCount;
                }
                String advName = "";
                if(this.isNotBlank(ref.getAdvice())) {
                    if(this.isNotBlank(ref.getAccording())) {
                        advName = "根据" + ref.getAccording() + "，";
                    }

                    String tempResult;
                    if(isPressure) {
                        // 血压的两项只输出一条建议：第二项偏离正常等级更远时取第二项，否则取第一项
                        Integer tmpNum = Integer.valueOf(Math.abs(ref.getSeqNo().intValue() - ref.getNormalSeqNo().intValue()));
                        tempResult = advName + "本次测量血压处于" + ref.getMeaning() + "范围，建议" + ref.getAdvice() + "；";
                        // The first pressure entry is only remembered here; pressure text is
                        // appended when the second pressure entry is reached, or after the loop
                        // when there is none.
                        if(flag) {
                            flag = false;
                            flagNum = tmpNum;
                            tmpNormalAdvice = tempResult;
                        } else {
                            // Example: a first pressure rating with seqNo 3 and normal 2 stores
                            // flagNum 1, and a second with seqNo 5 gives 3 > 1, so the second
                            // sentence wins. An equal distance keeps the first. flagNum is null
                            // when the first pressure item had no advice, so the second is used
                            // outright.
                            if(flagNum == null || tmpNum.intValue() > flagNum.intValue()) {
                                tmpNormalAdvice = tempResult;
                            }

                            result = result + tmpNormalAdvice;
                        }
                    } else {
                        tempResult = advName + "本次测量" + ref.getItemName() + "处于" + ref.getMeaning() + "范围，建议" + ref.getAdvice() + "；";
                        result = result + tempResult;
                    }
                } else if(isPressure) {
                    // A pressure item without advice clears flag when it comes first, leaving
                    // flagNum null. When it comes second, it emits the first item's remembered
                    // sentence, or a no-standard sentence if nothing was remembered.
                    String tmpNormal = "";
                    if(flag) {
                        flag = false;
                    } else {
                        tmpNormal = tmpNormalAdvice.equals("")?"本次测量血压未找到对应参考标准；":tmpNormalAdvice;
                        result = result + tmpNormal;
                    }
                } else {
                    result = result + "本次测量" + ref.getItemName() + "未找到对应参考标准；";
                }
            }

            // A single pressure entry has no partner, so its remembered text is appended here.
            if(pressureCount == 1) {
                result = result + tmpNormalAdvice;
            }

            // Drops only the one trailing full-width semicolon left by the last sentence; an empty
            // result is returned unchanged.
            if(this.isNotBlank(result) && result.substring(result.length() - 1, result.length()).equals("；")) {
                result = result.substring(0, result.length() - 1);
            }

            return result;
        }
    }

    /**
     * Picks the band holding measureValue from the seqNo-sorted list: each band starts at its
     * boundary and runs up to the next band's boundary, and the last band has no upper end.
     * Returns null for a blank id or value, no ratings, or a value below the first boundary.
     * measureValue must parse as a BigDecimal, or the BigDecimal constructor throws
     * NumberFormatException.
     */
    private MonitorRefRatingDO findRating(String refId, String measureValue) {
        if(!this.isBlank(refId) && !this.isBlank(measureValue)) {
            List<MonitorRefRatingDO> tmpRatingDOList = this.findRatings(refId);
            if(tmpRatingDOList != null && tmpRatingDOList.size() != 0) {
                Iterator iterator = tmpRatingDOList.iterator();

                // Ends as the seqNo of the last rating with abnormal 0 (normal); stored as
                // normalSeqNo so buildAdvice can measure distance from the normal band.
                Integer startNo = null;
                while(iterator.hasNext()) {
                    MonitorRefRatingDO ratingDO = (MonitorRefRatingDO)iterator.next();
                    if(ratingDO.getAbnormal() != null && ratingDO.getAbnormal().intValue() == 0) {
                        startNo = ratingDO.getSeqNo();
                    }
                }

                // Example with boundaries 0, 90 and 140: value 120 returns the 90 band when the
                // 140 band is reached, 150 falls through to the 140 band after the loop, and -5
                // returns null at the first band.
                BigDecimal value = new BigDecimal(measureValue);
                MonitorRefRatingDO preRatingDO = null;
                Iterator ratingIterator = tmpRatingDOList.iterator();

                // 评级按序号升序，取下限不大于测量值的最后一个评级
                while(ratingIterator.hasNext()) {
                    MonitorRefRatingDO tmpRatingDO = (MonitorRefRatingDO)ratingIterator.next();
                    if(preRatingDO == null) {
                        if(value.compareTo(tmpRatingDO.getBoundary()) == -1) {
                            return null;
                        }

                        // A copy is built so that setting normalSeqNo never changes the cached
                        // rating objects.
                        preRatingDO = new MonitorRefRatingDO(refId, tmpRatingDO.getSeqNo(), tmpRatingDO.getBoundary(), tmpRatingDO.getMeaning(), tmpRatingDO.getSymbol(), tmpRatingDO.getAdvice(), tmpRatingDO.getAbnormal(), tmpRatingDO.getColor());
                        preRatingDO.setNormalSeqNo(startNo);
                    } else {
                        // compareTo returns -1 only for less-than, so this tests preRating
                        // boundary <= value < next boundary.
                        if(value.compareTo(preRatingDO.getBoundary()) != -1 && value.compareTo(tmpRatingDO.getBoundary()) == -1) {
                            return preRatingDO;
                        }

                        preRatingDO = new MonitorRefRatingDO(refId, tmpRatingDO.getSeqNo(), tmpRatingDO.getBoundary(), tmpRatingDO.getMeaning(), tmpRatingDO.getSymbol(), tmpRatingDO.getAdvice(), tmpRatingDO.getAbnormal(), tmpRatingDO.getColor());
                        preRatingDO.setNormalSeqNo(startNo);
                    }
                }

                return preRatingDO;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Returns the first cached reference for the item that passes every filter, or null. A
     * non-blank division tense or meter code must equal measureGroup or measureOrgs exactly.
     * Non-blank sex and pregnancy-term divisions must contain the given value, and a non-blank age
     * division must contain the name of one of the person's age bands. List order decides between
     * several matches.
     */
    private MonitorReferencesDO findReference(String measureItem, String measureOrgs, String gender, Date birthDay, String pregnancyTerm, String measureGroup) {
        if(measureGroup == null) {
            measureGroup = "";
        }

        if(measureOrgs == null) {
            measureOrgs = "";
        }

        String sex = genderLabel(gender);
        List<AgeDivisionsDO> ageDivisionsDOs = findAgeDivisions(birthDay);
        List<MonitorReferencesDO> references = referencesCache.get(measureItem);
        if(references == null) {
            return null;
        }

        Iterator iterator = references.iterator();

        MonitorReferencesDO tmpReference;
        // All three do-while loops share one iterator. The inner two skip references that fail the
        // tense or meter test, the outer one skips those that fail sex, term or age, and running
        // out of references returns null.
        do {
            String tmpMeasureOrgs;
            String tmpMeasureGroup;
            do {
                do {
                    if(!iterator.hasNext()) {
                        return null;
                    }

                    tmpReference = (MonitorReferencesDO)iterator.next();
                    tmpMeasureGroup = tmpReference.getDivTense() == null?"":tmpReference.getDivTense();
                    tmpMeasureOrgs = tmpReference.getMeterCode() == null?"":tmpReference.getMeterCode();
                } while(!this.isBlank(tmpMeasureGroup) && !measureGroup.equals(tmpMeasureGroup));
            } while(!this.isBlank(tmpMeasureOrgs) && !measureOrgs.equals(tmpMeasureOrgs));
        } while(!this.matchesText(tmpReference.getDivSex(), sex) || !this.matchesText(tmpReference.getDivPart(), pregnancyTerm) || !this.matchesAgeDivision(tmpReference.getDivAge(), ageDivisionsDOs));

        return tmpReference;
    }

    /**
     * Returns the first suite tense in the group-plus-item bucket whose season, time and fasting
     * divisions accept the given values, with a blank division accepting anything. A blank group
     * or item, an empty bucket or no match gives null.
     */
    private MonitorSuiteTenseDO findSuiteTense(String measureGroup, String measureItem, String measureSeason, String measureTime, String fastingSign) {
        if(!this.isBlank(measureGroup) && !this.isBlank(measureItem)) {
            List<MonitorSuiteTenseDO> suiteTenseDOS = findSuiteTenseBucket(measureGroup, measureItem);
            if(suiteTenseDOS != null && suiteTenseDOS.size() != 0) {
                Iterator iterator = suiteTenseDOS.iterator();

                MonitorSuiteTenseDO tmpSuiteTenseDO;
                boolean tempSeason;
                boolean tempTime;
                boolean tempFastingSign;
                do {
                    if(!iterator.hasNext()) {
                        return null;
                    }

                    tmpSuiteTenseDO = (MonitorSuiteTenseDO)iterator.next();
                    tempSeason = this.matchesText(tmpSuiteTenseDO.getDivSeasons(), measureSeason);
                    tempTime = this.matchesText(tmpSuiteTenseDO.getDivTimes(), measureTime);
                    tempFastingSign = this.matchesText(tmpSuiteTenseDO.getDivStatus(), fastingSign);
                } while(!tempSeason || !tempTime || !tempFastingSign);

                return tmpSuiteTenseDO;
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * A blank age division, or an empty list of bands for the person, accepts the reference;
     * otherwise any band name contained in the division text makes it match.
     */
    private boolean matchesAgeDivision(String tmpAgeDivision, List<AgeDivisionsDO> ageDivisionsDOs) {
        boolean result = false;
        if(!this.isBlank(tmpAgeDivision) && ageDivisionsDOs.size() != 0) {
            if(this.isNotBlank(tmpAgeDivision) && ageDivisionsDOs.size() > 0) {
                Iterator iterator = ageDivisionsDOs.iterator();

                while(iterator.hasNext()) {
                    AgeDivisionsDO divisionsDO = (AgeDivisionsDO)iterator.next();
                    result = this.matchesText(tmpAgeDivision, divisionsDO.getName());
                    if(result) {
                        break;
                    }
                }
            }

            return result;
        } else {
            return true;
        }
    }

    /**
     * Returns null when the rating cache is empty, refId is blank or has no entry.
     */
    private List<MonitorRefRatingDO> findRatings(String refId) {
        if(ratingCache != null && ratingCache.size() != 0 && !this.isBlank(refId)) {
            List<MonitorRefRatingDO> ratingDOList = ratingCache.get(refId);
            if(ratingDOList == null) {
                return null;
            }

            // Keeps only ratings whose own refId equals the key, in a new list, so sorting below
            // never reorders the cached list.
            List<MonitorRefRatingDO> tmpRatingDOList = new ArrayList();
            Iterator iterator = ratingDOList.iterator();

            while(iterator.hasNext()) {
                MonitorRefRatingDO ratingDO = (MonitorRefRatingDO)iterator.next();
                if(refId.equals(ratingDO.getRefId())) {
                    tmpRatingDOList.add(ratingDO);
                }
            }

            if(tmpRatingDOList.size() > 1) {
                Collections.sort(tmpRatingDOList, new Comparator() {
                    @Override
                    public int compare(Object o1, Object o2) {
                        return this.compareSeqNo((MonitorRefRatingDO)o1, (MonitorRefRatingDO)o2);
                    }

                    public int compareSeqNo(MonitorRefRatingDO o1, MonitorRefRatingDO o2) {
                        return o1.getSeqNo().compareTo(o2.getSeqNo());
                    }
                });
                return tmpRatingDOList;
            }

            return tmpRatingDOList;
        } else {
            return null;
        }
    }

    /**
     * Collects every age band whose inclusive min..max range holds the age. An age in a gap
     * between bands, such as 18 with bands 0-17 and 20-64, gets an empty list, which
     * matchesAgeDivision treats as matching.
     */
    private List<AgeDivisionsDO> findAgeDivisions(Date birthDay) {
        int age = calculateAge(birthDay);
        List<AgeDivisionsDO> result = new ArrayList();
        Map<Integer, AgeDivisionsDO> keyMap = new HashMap();
        Integer[] tempKeys = new Integer[ageDivisions.size()];
        int cursor = 0;
        Iterator iterator = ageDivisions.iterator();

        while(iterator.hasNext()) {
            AgeDivisionsDO tmpAgeDivisionsDO = (AgeDivisionsDO)iterator.next();
            if(age >= tmpAgeDivisionsDO.getMin().intValue() && age <= tmpAgeDivisionsDO.getMax().intValue()) {
                result.add(tmpAgeDivisionsDO);
            }

            tempKeys[cursor] = tmpAgeDivisionsDO.getMin();
            keyMap.put(tmpAgeDivisionsDO.getMin(), tmpAgeDivisionsDO);
            ++cursor;
        }

        // 不在任何分段内时，取最低或最高的年龄分段
        if(result.size() == 0) {
            // With no containing band, the age is clamped by band min: with bands 0-17 and 18-64,
            // age 70 exceeds the largest min 18 and gets the 18-64 band. When two bands share a
            // min, keyMap keeps the later one.
            Arrays.sort(tempKeys);
            if(age < tempKeys[0].intValue()) {
                result.add(keyMap.get(tempKeys[0]));
            }

            if(age > tempKeys[tempKeys.length - 1].intValue()) {
                result.add(keyMap.get(tempKeys[tempKeys.length - 1]));
            }
        }

        return result;
    }

    /**
     * A blank pattern matches everything. Otherwise a blank value never matches, and a match means
     * the trimmed pattern contains the trimmed value as a substring, so pattern "AM,PM" accepts
     * both "PM" and "M".
     */
    private boolean matchesText(String pattern, String value) {
        return this.isBlank(pattern)?true:(this.toTrimmedString(value).equals("")?false:this.toTrimmedString(pattern).contains(this.toTrimmedString(value)));
    }

    private String toTrimmedString(Object input) {
        return input == null?"":input.toString().trim();
    }

    /**
     * True for null, empty or all-whitespace text, judged by Character.isWhitespace.
     */
    private boolean isBlank(String str) {
        int strLen;
        if(str != null && (strLen = str.length()) != 0) {
            for(int i = 0; i < strLen; ++i) {
                if(!Character.isWhitespace(str.charAt(i))) {
                    return false;
                }
            }

            return true;
        } else {
            return true;
        }
    }

    private boolean isNotBlank(String str) {
        return !this.isBlank(str);
    }

    /**
     * Rebuilds each cache whose argument is non-null, clearing it first, and leaves caches with a
     * null argument untouched, so partial reloads work. Suite tenses are grouped under hashKey of
     * suiteId plus itemId, the same key findSuiteTenseBucket builds from group plus item, so the
     * suite id serves as the measure group. References are grouped by item id and ratings by
     * refId, each keeping input order.
     */
    public void loadCaches(List<MonitorSuiteTenseDO> suiteTenseDOS, List<MonitorReferencesDO> references, List<MonitorRefRatingDO> ratingDOList, List<AgeDivisionsDO> ageDivisionsDOs) {
        List ref;
        String tmp;
        if(suiteTenseDOS != null) {
            suiteTenseCache.clear();
            Iterator iterator = suiteTenseDOS.iterator();

            while(iterator.hasNext()) {
                MonitorSuiteTenseDO suiteTenseDO = (MonitorSuiteTenseDO)iterator.next();
                tmp = getInstance().hashKey((suiteTenseDO.getSuiteId() + suiteTenseDO.getItemId()).getBytes());
                ref = suiteTenseCache.get(tmp);
                if(ref == null) {
                    ref = new ArrayList();
                }

                ref.add(suiteTenseDO);
                suiteTenseCache.put(tmp, ref);
            }
        }

        if(references != null) {
            referencesCache.clear();
            Iterator iterator = references.iterator();

            while(iterator.hasNext()) {
                MonitorReferencesDO monitorReferencesDO = (MonitorReferencesDO)iterator.next();
                String tmpMeasureItem = monitorReferencesDO.getItemId();
                ref = referencesCache.get(tmpMeasureItem);
                if(ref == null) {
                    ref = new ArrayList();
                }

                ref.add(monitorReferencesDO);
                referencesCache.put(tmpMeasureItem, ref);
            }
        }

        if(ratingDOList != null) {
            ratingCache.clear();
            Iterator iterator = ratingDOList.iterator();

            while(iterator.hasNext()) {
                MonitorRefRatingDO ratingDO = (MonitorRefRatingDO)iterator.next();
                tmp = ratingDO.getRefId();
                ref = ratingCache.get(tmp);
                if(ref == null) {
                    ref = new ArrayList();
                }

                ref.add(ratingDO);
                ratingCache.put(tmp, ref);
            }
        }

        if(ageDivisionsDOs != null) {
            // Age divisions are not copied: the caller's list becomes the shared one, after a
            // previous list that is a different object has been emptied.
            if(ageDivisions != ageDivisionsDOs) {
                ageDivisions.clear();
            }
            ageDivisions = ageDivisionsDOs;
        }

    }

    /**
     * Turns the bytes into a name-based (MD5, version 3) UUID without hyphens, giving a
     * 32-character hex key. getBytes uses the platform charset, so keys match only when both sides
     * build them the same way.
     */
    private String hashKey(byte[] key) {
        return UUID.nameUUIDFromBytes(key).toString().replaceAll("-", "");
    }

    private List<MonitorSuiteTenseDO> findSuiteTenseBucket(String measureGroup, String measureItem) {
        String tmpHash = this.hashKey((measureGroup + measureItem).getBytes());
        return suiteTenseCache.get(tmpHash);
    }

    /**
     * Maps "1" to 男 and "2" to 女 and anything else to empty text. Through matchesText, an empty
     * label fails any non-blank sex division.
     */
    public static String genderLabel(String gender) {
        return gender.equals("1")?"男":(gender.equals("2")?"女":"");
    }

    /**
     * Counts whole years between birthDay and now in the default time zone, and throws
     * IllegalArgumentException when birthDay is later than now.
     */
    public static Integer calculateAge(Date birthDay) {
        Calendar cal = Calendar.getInstance();
        if(cal.getTime().before(birthDay)) {
            throw new IllegalArgumentException("The birthDay is before Now.It\'s unbelievable!");
        } else {
            // MONTH is zero-based, hence +1.
            int yearNow = cal.get(Calendar.YEAR);
            int monthNow = cal.get(Calendar.MONTH) + 1;
            int dayOfMonthNow = cal.get(Calendar.DAY_OF_MONTH);
            cal.setTime(birthDay);
            int yearBirth = cal.get(Calendar.YEAR);
            int monthBirth = cal.get(Calendar.MONTH) + 1;
            int dayOfMonthBirth = cal.get(Calendar.DAY_OF_MONTH);
            Integer age = Integer.valueOf(yearNow - yearBirth);
            // Subtracts a year while this year's birthday is still ahead: birth month 5 day 15
            // against current month 5 day 10 takes the second branch and lowers the year
            // difference by one.
            if(monthNow <= monthBirth && monthNow != monthBirth) {
                --age;
            } else if(monthNow == monthBirth && dayOfMonthNow < dayOfMonthBirth) {
                --age;
            }

            return age;
        }
    }

    public static ReferenceEvaluator getInstance() {
        return INSTANCE;
    }
}
