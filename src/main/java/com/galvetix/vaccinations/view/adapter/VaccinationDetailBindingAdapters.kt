/*
 * Data Binding adapters that turn child and vaccination records into view state: checkbox state,
 * drawables, card backgrounds, an age sentence, names, descriptions, gender labels and per-child
 * vaccination counts. Several adapters share one date rule. A stored dd-MM-yyyy date is fixed at
 * noon of that day, and a status-2 record counts as due until the current time passes that noon.
 * Adapters that take a child id query a repository from InjectorUtils on an RxJava io thread and
 * set the text on the main thread, so the view changes after binding returns.
 */
package com.galvetix.vaccinations.view.adapter

import android.annotation.SuppressLint
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.galvetix.vaccination.R
import com.galvetix.vaccinations.data.ChildVaccination
import com.galvetix.vaccinations.utilities.InjectorUtils
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * file contain Binding Adapters and its implementation.
 * Vaccination status values: 1 = taken, 2 = due, 3 = overdue.
 */


@BindingAdapter("isChecked")
fun CheckBox.bindIsGone(isChecked: Boolean?) {
    // A null binding value checks the box, so only an explicit false leaves it unchecked.
    this.isChecked = isChecked ?: true

}

@BindingAdapter("imageFromUrl")
fun ImageView.bindImageFromUrl(imageUrl: String?) {
    if (!imageUrl.isNullOrEmpty()) {
        // The bound string is treated as the name of a drawable resource in the app's own package,
        // not as a web address, and Glide loads the resolved id with a cross-fade; a null or empty
        // name leaves the image untouched.
        val thumbnailId = resources.getIdentifier(imageUrl, "drawable", context.packageName)
        Glide.with(this.context)
                .load(thumbnailId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(this)
    }
}

@BindingAdapter("vaccinationStatus")
fun ConstraintLayout.bindCardbackground(vaccine: ChildVaccination?) {
    val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US)
    // The stored date has no time part, so " 12:00 PM" is appended and every comparison runs
    // against noon of that day, e.g. "15-06-2024" becomes 15 June 2024 at 12:00 local time.
    val vaccinationDate = simpleDateFormat.parse(vaccine!!.date + " 12:00 PM")

    // The checks run in order. Status 2 that has not passed noon gets the due gradient. Status 2
    // or 3 past noon gets the overdue gradient. Status 3 with a future date is still overdue, and
    // status 1 is taken whatever the date. Any other status leaves the current background in
    // place.
    if (!Date().after(vaccinationDate) && vaccine.vaccinationstatus == 2)
        setBackgroundResource(R.drawable.gradient_due_color_due_vaccination_list_item_background)
    else if (Date().after(vaccinationDate) && (vaccine.vaccinationstatus == 3 || vaccine.vaccinationstatus == 2))
        setBackgroundResource(R.drawable.gradient_overdue_color_due_vaccination_list_item_background)
    else if (vaccine.vaccinationstatus == 3)
        setBackgroundResource(R.drawable.gradient_overdue_color_due_vaccination_list_item_background)
    else if (vaccine.vaccinationstatus == 1)
        setBackgroundResource(R.drawable.gradient_taken_color_vaccination_list_item_background)
}


@BindingAdapter("childAge")
fun TextView.bindChildAge(dob: String?) {
    // A null or empty birth date leaves the text unchanged; otherwise the age is worked out as
    // calendar years, months and days between the birth date and now.
    if (!dob.isNullOrEmpty()) {
        val birthDay = Calendar.getInstance()
        val now = Calendar.getInstance()
        var years = 0
        var months = 0
        var days = 0
        try {
            val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.US)
            val dobDate = simpleDateFormat.parse(dob)
            birthDay.timeInMillis = dobDate.time

            now.timeInMillis = System.currentTimeMillis()
            // Years start as the plain difference of calendar years and are reduced below when
            // this year's birthday has not come yet.
            years = now.get(Calendar.YEAR) - birthDay.get(Calendar.YEAR)
            // month values are kept, since "now" is shifted back a month below
            val nowMonth = now.get(Calendar.MONTH) + 1
            val birthMonth = birthDay.get(Calendar.MONTH) + 1
            months = nowMonth - birthMonth
            // Example with born 15-08-2020 and today 10-03-2024: years 4, months 3-8 = -5, so
            // years become 3 and months 7. Because day 10 is before day 15, months drop to 6.
            if (months < 0) {
                years--
                months += 12
                if (now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
                    months--
                }
            } else if (months == 0 && now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
                years--
                months = 11
            }
            days = if ((now.get(Calendar.DATE) > birthDay.get(Calendar.DATE))) {
                now.get(Calendar.DATE) - birthDay.get(Calendar.DATE)
            } else if (now.get(Calendar.DATE) < birthDay.get(Calendar.DATE)) {
                val nowDay = now.get(Calendar.DATE)
                now.add(Calendar.MONTH, -1)
                now.getActualMaximum(Calendar.DAY_OF_MONTH) - birthDay.get(Calendar.DATE) + nowDay
            } else if (months == 12) {
                years++
                months = 0
                0
            } else {
                0
            }
            // This step uses the month numbers saved before now was moved back. In the 20-03-2020
            // and 10-05-2024 example, months go from 2 to 1, giving 4 years, 1 month and 20 days.
            if (nowMonth > birthMonth && (birthDay.get(Calendar.DATE) > now.get(Calendar.DATE)))
                months--
        } catch (e: Exception) {
            // If the date cannot be parsed, years, months and days all stay 0 and the text falls
            // through to the new-born string.
            e.printStackTrace()
        }

        // Each unit picks the singular string only for exactly 1 and is empty when the unit is 0.
        val ageYear = if(years > 0) {
            when {
                years > 1 -> context.getString(R.string.str_years, years.toString())
                years == 1 -> context.getString(R.string.str_year, years.toString())
                else -> context.getString(R.string.str_years, years.toString())
            }
        } else ""

        val ageMonth = if(months > 0) {
            when {
                months > 1 -> context.getString(R.string.str_months, months.toString())
                months == 1 -> context.getString(R.string.str_month, months.toString())
                else -> context.getString(R.string.str_months, months.toString())
            }
        } else ""

        val ageDays = if(days > 0) {
            when {
                days > 1 -> context.getString(R.string.str_days, days.toString())
                days == 1 -> context.getString(R.string.str_day, days.toString())
                else -> context.getString(R.string.str_days, days.toString())
            }
        } else ""

        // At most two units are shown, the largest non-zero one and the next non-zero one. Days
        // appear beside years only when months is 0, so 4 years, 1 month and 20 days reads as
        // years plus months. All zeros show the new-born string.
        if(years > 0) {
            if(months > 0) {
                text = context.getString(R.string.str_old, "$ageYear $ageMonth")
            } else if(days > 0) {
                text = context.getString(R.string.str_old, "$ageYear $ageDays")
            } else {
                text = context.getString(R.string.str_old, ageYear)
            }
        } else if(months > 0) {
            if(days > 0) {
                text = context.getString(R.string.str_old, "$ageMonth $ageDays")
            } else {
                text = context.getString(R.string.str_old, ageMonth)
            }
        } else if(days > 0) {
            text = context.getString(R.string.str_old, ageDays)
        } else {
            text = context.getString(R.string.str_new_born)
        }
    }
}






/**
 * CheckResult is suppressed because the Disposable returned by subscribeBy is not kept.
 */
@SuppressLint("CheckResult")
@BindingAdapter("childName")
fun TextView.bindChildName(childId: String?) {
    if (!childId.isNullOrEmpty()) {
        val childRepo = InjectorUtils.getChildRepository(context)
        // The lookup runs on the io scheduler and the text is written on the main thread. Errors
        // are swallowed, so a failed lookup leaves the previous text.
        Single.fromCallable { childRepo.getChildData(childId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {},
                        onSuccess = {
                            if(it != null) {
                                text = it.name
                            }
                        }
                )
    }
}

@BindingAdapter("vaccinationDesc")
fun TextView.bindVaccinationDesc(vaccinationId: String?) {
    // Only the literal string "null", in any case, selects the no-description text. A real null or
    // an id outside 1 to 18 matches no branch and leaves the text unchanged.
    if (!vaccinationId.equals("null", true)) {

        when (vaccinationId) {
            "1" -> setText(context.getString(R.string.str_vaccine1_desc))
            "2" -> setText(context.getString(R.string.str_vaccine2_desc))
            "3" -> setText(context.getString(R.string.str_vaccine3_desc))
            "4" -> setText(context.getString(R.string.str_vaccine4_desc))
            "5" -> setText(context.getString(R.string.str_vaccine5_desc))
            "6" -> setText(context.getString(R.string.str_vaccine6_desc))
            "7" -> setText(context.getString(R.string.str_vaccine7_desc))
            "8" -> setText(context.getString(R.string.str_vaccine8_desc))
            "9" -> setText(context.getString(R.string.str_vaccine9_desc))
            "10" -> setText(context.getString(R.string.str_vaccine10_desc))
            "11" -> setText(context.getString(R.string.str_vaccine11_desc))
            "12" -> setText(context.getString(R.string.str_vaccine12_desc))
            "13" -> setText(context.getString(R.string.str_vaccine13_desc))
            "14" -> setText(context.getString(R.string.str_vaccine14_desc))
            "15" -> setText(context.getString(R.string.str_vaccine15_desc))
            "16" -> setText(context.getString(R.string.str_vaccine16_desc))
            "17" -> setText(context.getString(R.string.str_vaccine17_desc))
            "18" -> setText(context.getString(R.string.str_vaccine18_desc))
        }
    } else {
        setText(context.getString(R.string.str_no_desc))
    }
}

@BindingAdapter("childGender")
fun TextView.bindChildGender(childGender: String?) {
    // The match is exact and case-sensitive; any other value, including null, keeps the current
    // text.
    when(childGender) {
        "Male" -> setText(context.getString(R.string.male))
        "Female" -> setText(context.getString(R.string.female))
    }
}

@SuppressLint("CheckResult")
@BindingAdapter("dueVaccintionCount")
fun TextView.bindDueVaccintionCount(childId: String?) {
    if (!childId.isNullOrEmpty()) {
        val childVaccinationRepo = InjectorUtils.getChildVaccinationRepository(context)
        // The count covers status-2 records whose date has not passed noon, the same rule that
        // picks the due card background. An empty list shows "0".
        Single.fromCallable { childVaccinationRepo.getVaccineListData(childId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {},
                        onSuccess = { vaccinationList ->
                            var dueCount = 0
                            vaccinationList.forEach { vaccine ->
                                val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US)
                                val vaccinationDate = simpleDateFormat.parse(vaccine.date + " 12:00 PM")
                                if (!Date().after(vaccinationDate) && vaccine.vaccinationstatus == 2)
                                    dueCount++
                            }
                            text = dueCount.toString()
                        })
    }
}

@SuppressLint("CheckResult")
@BindingAdapter("overDueVaccinationCount")
fun TextView.bindOverDueVaccinationCount(childId: String?) {
    if (!childId.isNullOrEmpty()) {
        val childVaccinationRepo = InjectorUtils.getChildVaccinationRepository(context)
        Single.fromCallable { childVaccinationRepo.getVaccineListData(childId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {},
                        onSuccess = { vaccinationList ->
                            var overDueCount = 0
                            vaccinationList.forEach { vaccine ->
                                val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US)
                                val vaccinationDate = simpleDateFormat.parse(vaccine.date + " 12:00 PM")
                                // The count covers status 2 or 3 records past noon. Unlike the
                                // card background, a status-3 record with a future date is not
                                // counted here.
                                if (Date().after(vaccinationDate) && (vaccine.vaccinationstatus == 3 || vaccine.vaccinationstatus == 2))
                                    overDueCount++
                            }
                            text = overDueCount.toString()
                        })
    }
}

@SuppressLint("CheckResult")
@BindingAdapter("takenVaccintionCount")
fun TextView.bindTakenVaccintionCount(childId: String?) {
    if (!childId.isNullOrEmpty()) {
        val childVaccinationRepo = InjectorUtils.getChildVaccinationRepository(context)
        Single.fromCallable { childVaccinationRepo.getVaccineListData(childId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {},
                        onSuccess = { vaccinationList ->
                            var takenCount = 0
                            vaccinationList.forEach { vaccine ->
                                if (vaccine.vaccinationstatus == 1)
                                    // Taken means status 1 only, with no date check.
                                    takenCount++
                            }
                            text = takenCount.toString()
                        })

    }
}

@SuppressLint("CheckResult")
@BindingAdapter("childNextVaccination")
fun TextView.bindChildNextVaccination(childId: String?) {
    if (!childId.isNullOrEmpty()) {
        val childVaccinationRepo = InjectorUtils.getChildVaccinationRepository(context)
        // The repository returns one record here, whose status and date decide the wording and
        // colour. In RxJava 2 a null from the callable is reported as an error, so the error
        // handler's add-vaccine title also covers a missing record.
        Single.fromCallable { childVaccinationRepo.getAllDefaultVaccineListData(childId) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            text = context.getString(R.string.add_vaccine_title)
                        },
                        onSuccess = { vaccination ->

                            if(vaccination != null) {
                                val simpleDateFormat = SimpleDateFormat("dd-MM-yyyy hh:mm a", Locale.US)
                                val vaccinationDate = simpleDateFormat.parse(vaccination.date + " 12:00 PM")

                                // Status 2 is due with the due colour until noon of its date and
                                // overdue afterwards. Status 3 is always overdue.
                                if (vaccination.vaccinationstatus == 2) {
                                    if (!Date().after(vaccinationDate) && vaccination.vaccinationstatus == 2) {
                                        text = context.getString(R.string.str_vaccination_is_due, vaccination.name)
                                        setTextColor(ContextCompat.getColor(context, R.color.colorDue))
                                    } else {
                                        text = context.getString(R.string.str_vaccination_is_Overdue, vaccination.name)
                                        setTextColor(ContextCompat.getColor(context, R.color.colorOverDue))
                                    }
                                } else if (vaccination.vaccinationstatus == 3) {
                                    text = context.getString(R.string.str_vaccination_is_Overdue, vaccination.name)
                                    setTextColor(ContextCompat.getColor(context, R.color.colorOverDue))
                                } else {
                                    // For other statuses the text becomes the add-vaccine title,
                                    // but the text colour is not reset, so a recycled view keeps
                                    // any colour set earlier.
                                    text = context.getString(R.string.add_vaccine_title)
                                }
                            } else {
                                text = context.getString(R.string.add_vaccine_title)
                            }
                        })


    }
}
