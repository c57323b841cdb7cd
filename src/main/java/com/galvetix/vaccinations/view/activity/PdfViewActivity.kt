/*
 * Shows a swipeable pager of two leaflet images, picking a normal or a refugees set from an int
 * extra. The action bar's up arrow behaves like the back key.
 */
package com.galvetix.vaccinations.view.activity

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.galvetix.vaccination.R
import com.galvetix.vaccination.databinding.ActivityPdfViewBinding
import com.galvetix.vaccinations.utilities.DOC_TYPE_PARENTING_NORMAL
import com.galvetix.vaccinations.utilities.EXTRA_PARENTING_SKILL_DOC_TYPE
import com.galvetix.vaccinations.view.adapter.PdfSliderAdapter

class PdfViewActivity : AppCompatActivity() {
    private lateinit var binding: ActivityPdfViewBinding
    private var docType: Int = DOC_TYPE_PARENTING_NORMAL

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_view)
        initView()
    }

    private fun initView() {
        if (intent.extras != null) {
            // An absent extra keeps the normal default; any value other than
            // DOC_TYPE_PARENTING_NORMAL selects the refugees images.
            docType = intent.getIntExtra(EXTRA_PARENTING_SKILL_DOC_TYPE, DOC_TYPE_PARENTING_NORMAL)
        }
        val images: MutableList<Int>
        if (docType == DOC_TYPE_PARENTING_NORMAL) {
            images = mutableListOf(R.drawable.ic_lockdown_leaflet_1, R.drawable.ic_lockdown_leaflet_2)
        } else {
            images = mutableListOf(R.drawable.ic_lockdown_refugees_leaflet_1, R.drawable.ic_lockdown_refugees_leaflet_2)
        }
        // The empty title leaves only the up arrow showing in the bar.
        supportActionBar?.title = ""
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        val adapter = PdfSliderAdapter(images)
        binding.pager.adapter = adapter

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow is routed to onBackPressed so it acts like the system back key; every
            // other item goes to the superclass.
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
