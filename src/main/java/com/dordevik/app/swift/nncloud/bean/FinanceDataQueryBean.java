/*
 * Read-only set of twenty finance figures, each held as a String, so any sum or comparison needs
 * the caller to parse them first. With no setters, values arrive only through reflection such as
 * JSON parsing, and each getter returns its field unchanged.
 */
package com.dordevik.app.swift.nncloud.bean;

public class FinanceDataQueryBean {
    /**
     * Keeping figures as Strings preserves whatever text the source sent, including empty or
     * non-numeric values, so a caller's Double.parseDouble can throw NumberFormatException.
     */
    private String financeIncome;
    private String financeMainIncome;
    private String financeCost;
    private String financeMainCost;
    private String financeTaxAll;
    private String financeMainTax;
    private String financeSell;
    private String financeManage;
    private String financeTax;
    /**
     * financeFinanceCost repeats the finance prefix before the item name and is a separate field
     * from financeCost.
     */
    private String financeFinanceCost;
    private String financeInterest;
    private String financeInterestCost;
    private String financeDevalue;
    private String financeChange;
    private String financeInvest;
    private String financeProfit;
    private String financeOther;
    private String financeGov;
    private String financeOtherCost;
    /**
     * financeInterestAll is separate from financeInterest and financeInterestCost; none of these
     * values is derived from the others in this class.
     */
    private String financeInterestAll;

    public String getFinanceIncome() {
        return financeIncome;
    }

    public String getFinanceMainIncome() {
        return financeMainIncome;
    }

    public String getFinanceCost() {
        return financeCost;
    }

    public String getFinanceMainCost() {
        return financeMainCost;
    }

    public String getFinanceTaxAll() {
        return financeTaxAll;
    }

    public String getFinanceMainTax() {
        return financeMainTax;
    }

    public String getFinanceSell() {
        return financeSell;
    }

    public String getFinanceManage() {
        return financeManage;
    }

    public String getFinanceTax() {
        return financeTax;
    }

    public String getFinanceFinanceCost() {
        return financeFinanceCost;
    }

    public String getFinanceInterest() {
        return financeInterest;
    }

    public String getFinanceInterestCost() {
        return financeInterestCost;
    }

    public String getFinanceDevalue() {
        return financeDevalue;
    }

    public String getFinanceChange() {
        return financeChange;
    }

    public String getFinanceInvest() {
        return financeInvest;
    }

    public String getFinanceProfit() {
        return financeProfit;
    }

    public String getFinanceOther() {
        return financeOther;
    }

    public String getFinanceGov() {
        return financeGov;
    }

    public String getFinanceOtherCost() {
        return financeOtherCost;
    }

    public String getFinanceInterestAll() {
        return financeInterestAll;
    }
}
