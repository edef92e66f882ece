/*
 * Backs a form for creating a support ticket: it loads the school, type, module and priority
 * option lists from two repositories and submits the finished ticket as a multipart request. Each
 * loader emits Loading(true), then the result or error, then Loading(false). Before emitting, it
 * refills a private cache that the matching title and id getters read. The id getters return "-1"
 * until their list has loaded. addSupportTicket first builds the text form parts and then one file
 * part per attachment.
 */
package com.dratelin.support.add

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.support.SupportDataWrapper
import com.dratelin.data.models.switchschools.School
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.network.errorhandling.handle
import com.dratelin.data.repositories.support.SupportRepository
import com.dratelin.data.repositories.switchschools.SwitchSchoolsRepository
import java.io.File
import kotlinx.coroutines.Dispatchers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

class AddSupportTicketViewModel(
    private val supportRepository: SupportRepository,
    private val switchSchoolsRepository: SwitchSchoolsRepository
) : BaseViewModel() {
    /**
     * Spinner positions chosen by the UI, each an index into the matching cached list; a position
     * at or past that list's size makes its id getter throw IndexOutOfBoundsException.
     */
    var selectedTypePosition: Int = 0
    var selectedModulesPosition: Int = 0
    var selectedPriorityPosition: Int = 0
    var selectedSchoolPosition: Int = 0
    /**
     * Caches filled by the loaders; they stay empty until a load succeeds and are cleared on every
     * reload.
     */
    private val schools: MutableList<School> = mutableListOf()
    private val modules: MutableList<SupportDataWrapper> = mutableListOf()
    private val priorities: MutableList<SupportDataWrapper> = mutableListOf()
    private val type: MutableList<SupportDataWrapper> = mutableListOf()

    /**
     * Runs on Dispatchers.IO; a failed request becomes Resource.Error instead of escaping the
     * coroutine.
     */
    fun getSchoolsList(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            switchSchoolsRepository.getSwitchSchoolsList().handle()
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        // The cache is cleared even on error, so stale schools from an earlier load never stay
        // behind a failed reload.
        schools.clear()
        // If element() yields null or the wrapper's data is null, the cache ends up empty and
        // selectedSupportSchoolId falls back to "-1".
        schools += (resource.element() as BaseWrapper<List<School>>?)?.data ?: emptyList()

        emit(resource)
        emit(Resource.Loading(false))
    }

    val supportSchoolsTitles: List<String>
        get() = schools.mapNotNull { it.schoolName }

    /**
     * Reads the cache at the moment of the call, so it returns "-1" if read before getSchoolsList
     * has emitted its result.
     */
    val selectedSupportSchoolId: String
        get() = if (schools.isEmpty()) "-1" else schools[selectedSchoolPosition].id.toString()

    val supportTypes: LiveData<Resource>
        get() = liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                supportRepository.getSupportTypes().handle()
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            type.clear()
            type += (resource.element() as BaseWrapper<List<SupportDataWrapper>>?)?.data ?: emptyList()

            emit(resource)
            emit(Resource.Loading(false))
        }

    val supportTypeTitles: List<String>
        get() = type.mapNotNull { it.title }

    val selectedSupportTypeId: String
        get() = if (type.isEmpty()) "-1" else type[selectedTypePosition].id.toString()

    val supportModules: LiveData<Resource>
        get() = liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                supportRepository.getSupportModules().handle()
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            modules.clear()
            modules += (resource.element() as BaseWrapper<List<SupportDataWrapper>>?)?.data ?: emptyList()

            emit(resource)
            emit(Resource.Loading(false))
        }

    val supportModulesTitles: List<String>
        get() = modules.mapNotNull { it.title }

    val selectedSupportModulesId: String
        get() = if (modules.isEmpty()) "-1" else modules[selectedModulesPosition].id.toString()

    val supportPriorities: LiveData<Resource>
        get() = liveData(Dispatchers.IO) {
            emit(Resource.Loading(true))
            val resource = try {
                supportRepository.getSupportPriority().handle()
            } catch (exception: Exception) {
                Resource.Error(exception.getRequestException())
            }

            priorities.clear()
            priorities += (resource.element() as BaseWrapper<List<SupportDataWrapper>>?)?.data ?: emptyList()

            emit(resource)
            emit(Resource.Loading(false))
        }

    val supportPrioritiesTitles: List<String>
        get() = priorities.mapNotNull { it.title }

    val selectedSupportPrioritiesId: String
        get() = if (priorities.isEmpty()) "-1" else priorities[selectedPriorityPosition].id.toString()

    /**
     * The map is read by fixed keys in dataPart; the two attachment lists are paired by index.
     */
    fun addSupportTicket(
        data: Map<String, Any?>,
        attachmentFileList: ArrayList<String>,
        attachmentTypeList: ArrayList<String>
    ): LiveData<Resource> = liveData {
        emit(Resource.Loading(true))
        val params = ArrayList<MultipartBody.Part>()
        dataPart(params, data)
        filesParts(attachmentFileList, attachmentTypeList, params)
        val resource = try {
            // The repository's return value is ignored: any call that does not throw is reported
            // as Success(Unit).
            supportRepository.addSupportTicket(params)
            Resource.Success(Unit)
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }

        emit(resource)
        emit(Resource.Loading(false))
    }

    private fun filesParts(
        attachmentFileList: ArrayList<String>,
        attachmentFileTypeList: ArrayList<String>,
        paramsList: ArrayList<MultipartBody.Part>
    ) {
        // Files and media types are matched by index, so the type list must be at least as long as
        // the file list. For example, two paths give the parts attachments[0] and attachments[1].
        attachmentFileList.indices.forEach { index ->
            val file = File(attachmentFileList[index])
            // toMediaTypeOrNull returns null for a string it cannot parse, and the body is then
            // created with no content type.
            val requestFile = RequestBody.create(attachmentFileTypeList[index].toMediaTypeOrNull(), file)
            val part = MultipartBody.Part.createFormData(
                "attachments[$index]",
                file.name,
                requestFile
            )
            paramsList.add(part)
        }
    }

    private fun dataPart(
        paramsList: ArrayList<MultipartBody.Part>,
        data: Map<String, Any?>
    ) {
        // A missing key or a null value still sends a part, because toString on a null Any? gives
        // the text "null".
        paramsList.add(MultipartBody.Part.createFormData("url", data["url"].toString()))
        paramsList.add(MultipartBody.Part.createFormData("title", data["title"].toString()))
        paramsList.add(MultipartBody.Part.createFormData("body", data["body"].toString()))
        paramsList.add(MultipartBody.Part.createFormData("general_problem", data["general_problem"].toString()))
        paramsList.add(MultipartBody.Part.createFormData("type", data["type"].toString()))
        paramsList.add(MultipartBody.Part.createFormData("module", data["module"].toString()))
        // Priority and school are only sent when they have a value
        data["priority"]?.toString()?.takeIf { it.isNotBlank() || it.isNotEmpty() }?.let {
            paramsList.add(MultipartBody.Part.createFormData("priority", it))
        }
        data["school_id"]?.toString()?.takeIf { it.isNotBlank() || it.isNotEmpty() }?.let {
            paramsList.add(MultipartBody.Part.createFormData("school_id", it))
        }
    }
}
