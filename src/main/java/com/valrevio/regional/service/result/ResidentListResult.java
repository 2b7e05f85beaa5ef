/*
 * Carries one ResidentList payload in the inherited BaseResult slot and adds a FamilyList record
 * plus allergy and history lists to the same response. Every extra field is public and also has a
 * getter and setter, so callers may use either. None is initialised, so each stays null until
 * something sets it.
 */
package com.valrevio.regional.service.result;

import com.valrevio.domain.regional.resident.FamilyList;
import com.valrevio.domain.regional.resident.ResidentAllergy;
import com.valrevio.domain.regional.resident.ResidentList;
import com.valrevio.domain.regional.resident.ResidentPmh;
import com.valrevio.result.BaseResult;

import java.util.List;

public class ResidentListResult extends BaseResult<ResidentList> {

    /**
     * FamilyList record sent alongside the resident payload; it stays null if the caller never
     * sets it.
     */
    public FamilyList familyListDomain;

    public List<ResidentAllergy> residentAllergyDomains;
    /**
     * This list and the four ResidentPmh lists below share one element type, so the kind of
     * history an entry belongs to is decided only by the field it is stored in.
     */
    public List<ResidentPmh> exposurehistorys;
   //个人史封装
    public List<ResidentPmh> residentPmhDomains;
    //其他
    public List<ResidentPmh> familyHistorys;
    /**
     * Getters return these references directly, not copies, so a caller that changes a returned
     * list changes this result's own contents.
     */
    public List<ResidentPmh> geneticDiseases;
    public List<ResidentPmh> disabilitys;



    public FamilyList getFamilyListDomain() {
        return familyListDomain;
    }

    public void setFamilyListDomain(FamilyList familyListDomain) {
        this.familyListDomain = familyListDomain;
    }

    public List<ResidentAllergy> getResidentAllergyDomains() {
        return residentAllergyDomains;
    }

    public void setResidentAllergyDomains(List<ResidentAllergy> residentAllergyDomains) {
        this.residentAllergyDomains = residentAllergyDomains;
    }

    public List<ResidentPmh> getExposurehistorys() {
        return exposurehistorys;
    }

    public void setExposurehistorys(List<ResidentPmh> exposurehistorys) {
        this.exposurehistorys = exposurehistorys;
    }

    public List<ResidentPmh> getResidentPmhDomains() {
        return residentPmhDomains;
    }

    public void setResidentPmhDomains(List<ResidentPmh> residentPmhDomains) {
        this.residentPmhDomains = residentPmhDomains;
    }

    public List<ResidentPmh> getFamilyHistorys() {
        return familyHistorys;
    }

    public void setFamilyHistorys(List<ResidentPmh> familyHistorys) {
        this.familyHistorys = familyHistorys;
    }

    public List<ResidentPmh> getGeneticDiseases() {
        return geneticDiseases;
    }

    public void setGeneticDiseases(List<ResidentPmh> geneticDiseases) {
        this.geneticDiseases = geneticDiseases;
    }

    public List<ResidentPmh> getDisabilitys() {
        return disabilitys;
    }

    public void setDisabilitys(List<ResidentPmh> disabilitys) {
        this.disabilitys = disabilitys;
    }
}
